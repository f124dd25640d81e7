/*
 * A generic string-keyed in-memory map: a put overwrites any earlier value, and a missing key
 * returns null.
 */
package com.elvilio.mobile.module.data.repository

import java.util.HashMap

class MemoryCache<T> {
    private val cache = HashMap<String, T>()

    fun get(key: String): T? = if (cache.containsKey(key)) {
        cache[key]
    } else null

    fun put(key: String, data: T) {
        cache[key] = data
    }
}
