/*
 * Contract for clearing cached app data, reporting the outcome through a Single<Boolean>.
 */
package com.elvilio.mobile.module.core.etc

import io.reactivex.Single

interface ClearAppCache {
    fun clear(): Single<Boolean>
}
