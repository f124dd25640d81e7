/*
 * An id and name record; the defaults let it be built with no arguments.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class ApiHomePage(
    var id: Int = 0,
    var name: String? = null
) : Serializable
