/*
 * Holds a user profile as Gson maps it from JSON: @SerializedName binds each snake_case key to a
 * camelCase property, while unannotated properties such as id, email, token and avatar keep their
 * own names. Nested API types carry the avatar, display settings, home page, OAuth credentials and
 * frontend role.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ApiUserModel(
    var id: Int = 0,
    var email: String,
    var token: String? = null,
    @SerializedName("first_name") var firstName: String?,
    @SerializedName("job_title")
    var jobTitle: String? = null,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("middle_name")
    var middleName: String?,
    @SerializedName("phone_country_code")
    var phoneCountryCode: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String? = null,
    @SerializedName("twoway_forward")
    var twowayForward: Boolean = false,
    var avatar: ApiAvatar? = null,
    @SerializedName("displaying_setting")
    var displayingSetting: ApiDisplayingSetting,
    @SerializedName("home_page")
    var homePage: ApiHomePage? = null,
    @SerializedName("oauth_credentials")
    var oauthCredentials: List<ApiAuthCredentials> = ArrayList(),
    @SerializedName("frontend_role")
    var frontendRole: ApiFrontendRole
)
