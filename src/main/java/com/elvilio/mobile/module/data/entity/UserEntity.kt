/*
 * User profiles are kept as Room rows in the user table, keyed by the server's id rather than a
 * generated one. fromApiModel converts an ApiUserModel into an entity, and toBundle packs the id,
 * email and derived fullName into an Android Bundle. fullName and getFullPhoneNumber build display
 * strings from the stored fields.
 */
package com.elvilio.mobile.module.data.entity

import android.os.Bundle
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.elvilio.mobile.module.data.api.ApiFrontendRole
import com.elvilio.mobile.module.data.api.ApiUserModel
import java.util.Date

@Entity(tableName = "user")
data class UserEntity constructor(
    @PrimaryKey
    var id: Int = 0,

    var avatarUrl: String? = null,

    var email: String,

    var firstName: String = "",

    var lastName: String = "",

    var middleName: String? = null,

    var phoneCountryCode: String? = null,

    var phoneNumber: String? = null,

    var token: String? = null,

    var jobTitle: String? = null,

    var twowayForward: Boolean = false,

    var displaySettingId: Int = 0,

    var lastLoginTime: Date = Date(),

    var frontendRole: ApiFrontendRole?
) {


    companion object {
        /**
         * lastLoginTime is not taken from the model, so it defaults to the moment of conversion; a
         * null firstName becomes an empty string.
         */
        fun fromApiModel(model: ApiUserModel): UserEntity {
            return UserEntity(
                id = model.id,
                avatarUrl = model.avatar?.url,
                email = model.email,
                firstName = model.firstName ?: "",
                lastName = model.lastName,
                middleName = model.middleName,
                displaySettingId = model.displayingSetting.id,
                phoneCountryCode = model.phoneCountryCode,
                phoneNumber = model.phoneNumber,
                token = model.token,
                jobTitle = model.jobTitle,
                twowayForward = model.twowayForward,
                frontendRole = model.frontendRole
            )
        }

        fun toBundle(entity: UserEntity): Bundle {
            val bundle = Bundle()
            bundle.putInt("id", entity.id)
            bundle.putString("email", entity.email)
            bundle.putString("name", entity.fullName)
            return bundle
        }
    }

    val fullName: String get() {
        // Trimming strips only the ends, so with no middle name, "Ann" and "Lee" give "Ann  Lee"
        // with two inner spaces.
        return String.format("%s %s %s", firstName, middleName ?: "", lastName).trim { it <= ' ' }
    }

    fun getFullPhoneNumber(): String {
        // Without a country code the bare number is returned, with null mapped to empty; otherwise
        // code "44" and number "5551234" give "(44) 5551234".
        if (phoneCountryCode.isNullOrEmpty()) {
            return phoneNumber ?: ""
        }
        return "($phoneCountryCode) $phoneNumber"
    }
}
