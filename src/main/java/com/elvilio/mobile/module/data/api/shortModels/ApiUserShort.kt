/*
 * Short user record whose fullName joins whichever name parts are present.
 */
package com.elvilio.mobile.module.data.api.shortModels

import com.elvilio.mobile.module.data.api.ApiTypeStatus

import java.io.Serializable

data class ApiUserShort(
    var id: Int = 0,
    var email: String? = null,
    var first_name: String? = null,
    var last_name: String? = null,
    var middle_name: String? = null,
    var status: ApiTypeStatus? = null
) : Serializable {
    /**
     * Recomputed on every read by appending first, middle and last names, each prefixed with a
     * space and skipped when null; first "Ann", last "Lee", middle null gives " Ann Lee", and all
     * null gives an empty string.
     */
    val fullName: String
        get() {
            var fullName: String = ""
            first_name?.let {
                fullName += " $first_name"
            }
            middle_name?.let {
                fullName += " $middle_name"
            }

            last_name?.let {
                fullName += " $last_name"
            }

            return fullName
        }
}
