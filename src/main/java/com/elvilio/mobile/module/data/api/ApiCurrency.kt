/*
 * Currency record whose code and name lack defaults, so every caller must pass them.
 */
package com.elvilio.mobile.module.data.api

data class ApiCurrency(
    var id: Int = 0,
    var code: String,
    var exchange_rate: Float = 0f,
    var name: String
)
