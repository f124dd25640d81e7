/*
 * Serializable role record with a numeric id and an optional name and symbol.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class ApiFrontendRole (
        var id: Int = 0,
        var name: String? = null,
        var symbol: String? = null
) : Serializable
