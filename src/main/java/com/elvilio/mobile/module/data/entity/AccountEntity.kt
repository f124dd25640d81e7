/*
 * Defines the Room row for an account and builds it from the API account model. fromApiModel
 * copies fields one to one, flattening the nested displaying-setting and role objects into plain
 * columns, and fromApiModels applies it to a list.
 */
package com.elvilio.mobile.module.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.elvilio.mobile.module.data.api.ApiAccountModel
import com.elvilio.mobile.module.data.api.ApiIndastry
import com.elvilio.mobile.module.data.converter.ApiAccountConverter

@Entity(tableName = "account")
@TypeConverters(ApiAccountConverter::class)
data class AccountEntity(
    @PrimaryKey
    var id: Int = 0,
    var code: String? = null,
    var name: String,
    var primaryAddress: String? = null,
    var isDefault: Boolean = false,
    var isLocked: Boolean = false,
    var displayingSettingId: Int? = 0,
    var landmarkRadius: Double? = null,
    var maxCountGeocoding: Int = 0,
    var remainedGeocoding: Int = 0,
    var outageNotificationsCount: Int = 0,
    var unreadMessagesCount: Int = 0,
    var speedingThreshold: Double = 0.0,
    var token: String,
    var usdotNumber: String? = null,
    var frontendRoleSymbol: String? = null,
    var frontendRoleName: String? = null,
    var externalVoltageThreshold: Double = 0.0,
    var indastry: ApiIndastry?
) {
    companion object {
        /**
         * Defaults differ by field. A missing displayingSetting gives null, not the constructor's
         * 0. A null speeding_threshold becomes 0.0. A missing frontendRole leaves both role
         * columns null.
         */
        fun fromApiModel(m: ApiAccountModel): AccountEntity {
            return AccountEntity(
                id = m.id,
                code = m.code,
                name = m.name,
                primaryAddress = m.primary_address,
                isDefault = m.isDefault,
                isLocked = m.isLocked,
                displayingSettingId = m.displayingSetting?.id,
                landmarkRadius = m.landmark_radius,
                maxCountGeocoding = m.max_count_geocoding,
                remainedGeocoding = m.remained_geocoding,
                outageNotificationsCount = m.outage_notifications_count,
                unreadMessagesCount = m.unread_messages_count,
                speedingThreshold = m.speeding_threshold ?: 0.0,
                token = m.token,
                usdotNumber = m.usdot_number,
                frontendRoleSymbol = m.frontendRole?.symbol,
                frontendRoleName = m.frontendRole?.name,
                externalVoltageThreshold = m.externalVoltageThreshold,
                indastry = m.industry
            )
        }

        /**
         * Keeps the input order, and an empty list gives an empty list.
         */
        fun fromApiModels(items: List<ApiAccountModel>): List<AccountEntity> {
            return items.map { fromApiModel(it) }
        }
    }
}
