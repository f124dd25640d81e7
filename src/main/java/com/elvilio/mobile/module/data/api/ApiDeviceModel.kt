/*
 * Device record pairing a token with its API application model.
 */
package com.elvilio.mobile.module.data.api

data class ApiDeviceModel(
    var id: Int = 0,
    var token: String,
    var detail: String? = null,
    var title: String? = null,
    var api_application: ApiApplicationModel
)
