/*
 * Plain credential record; id defaults to zero and every other field to null.
 */
package com.elvilio.mobile.module.data.api

data class ApiAuthCredentials(
        var email: String? = null,
        var id: Int = 0,
        var provider: String? = null,
        var uid: String? = null
)
