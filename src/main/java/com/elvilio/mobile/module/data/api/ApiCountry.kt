/*
 * Read-only country record, Serializable so instances can go through Java serialization.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class ApiCountry(
    val id: Int,
    val code: String,
    val name: String,
    val ordinal: Int
) : Serializable
