/*
 * Serializable id with optional name and symbol, all of them defaulted.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class ApiTypeStatus(
    var id: Int = 0,
    var name: String? = null,
    var symbol: String? = null
) : Serializable
