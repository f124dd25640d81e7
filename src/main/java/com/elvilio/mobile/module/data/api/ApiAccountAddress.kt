/*
 * Maps an account address from JSON. Gson reads the snake_case keys through @SerializedName.
 * Implementing Serializable requires every nested field type to be Serializable too, or writing
 * the object fails.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Gson ignores Kotlin nullability. A missing usedAs, state or country key still leaves null in
 * these non-null fields.
 */
data class ApiAccountAddress(val id: Int,
                             val address1: String?,
                             val address2: String?,
                             val address3: String?,
                             val city: String?,
                             val zip: String?,
                             val phone: String?,
                             val fax: String?,
                             @SerializedName("deleted_at") val deletedAt: Date?,
                             @SerializedName("used_as") val usedAs: ApiAccountAddressUsedAs,
                             val state: ApiEquipment.ApiCountryState,
                             val country: ApiCountry) : Serializable
