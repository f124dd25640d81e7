/*
 * Describes a social login token by id and type, with OAuth options nested beside it.
 */
package com.elvilio.mobile.module.data.api

data class ApiSocialToken(
    var id: String,
    var type: String,
    var options: Options
) {
    data class Options(
        var access_type: String,
        var client_id: String,
        var scope: MutableList<String> = ArrayList()
    )

    companion object {
        /**
         * Known type value for Google OAuth2 tokens.
         */
        const val GOOGLE_OAUTH2: String = "google_oauth2"
    }
}
