/*
 * Maps the API records for an equipment deletion into display models: logs become date-titled
 * items, maintenance tasks keep their type name and overdue flag, and alerts become notification
 * rows. Labels come from ResourceProvider strings and dates use the DATE format.
 */
package com.elvilio.mobile.module.equipment.deleting

import androidx.annotation.StringRes
import com.elvilio.mobile.module.core.extentions.DateFormat
import com.elvilio.mobile.module.core.extentions.format
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListAlert
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListMaintenanceLog
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListMaintenanceTask
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListMetricsLog
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.deleting.model.LogItem
import com.elvilio.mobile.module.equipment.deleting.model.MaintenanceTasks
import com.elvilio.mobile.module.equipment.deleting.model.NotificationModel
import java.util.Date

@Suppress("DuplicatedCode")
class Converter {

    private fun getString(@StringRes stringRes: Int, vararg args: Any): String {
        return ResourceProvider.getString(stringRes, *args)
    }

    private fun formatDate(date: Date): String {
        return date.format(DateFormat.DATE)
    }

    /**
     * The title is the log date formatted as a date only, while addedAt keeps the raw creation
     * value.
     */
    fun convert(data: ApiEquipmentDeletableListMetricsLog) = LogItem(
        title = formatDate(data.logDate),
        addedAt = data.createdAt
    )

    /**
     * Delegates to the metrics-log overload, so a maintenance log shows the date of its nested
     * metrics log.
     */
    fun convert(data: ApiEquipmentDeletableListMaintenanceLog) = convert(data.equipmentMetricsLog)

    /**
     * A null overdueReached counts as not overdue.
     */
    fun convert(data: ApiEquipmentDeletableListMaintenanceTask) = MaintenanceTasks(
        title = data.maintenanceTypeName,
        isOverdue = data.overdueReached ?: false
    )

    /**
     * With allEquipment set, one localized label replaces the names; otherwise names are joined
     * with the default comma separator and a null name becomes an empty entry.
     */
    fun convert(data: ApiEquipmentDeletableListAlert): NotificationModel {
        val equipments = if (data.allEquipment) getString(R.string.all_equipment) else
            data.equipment.joinToString(transform = { d -> d.name.orEmpty() })

        // An alert tied to two or more equipment gets one star, and one with one or none gets two.
        val isMultipleEquipment = data.equipment.size > 1

        return NotificationModel(
            stars = if (isMultipleEquipment) "*" else "**",
            name        = data.name,
            equipmentNames = equipments,
            geographicCondition = formatGeographicCondition(data)
        )
    }

    /**
     * geographyType is matched exactly and case-sensitively; an empty notification list means
     * every geofence or landmark, while a non-empty one lists names, so Geofence with A and B
     * gives the geofences label followed by ": A, B". Any other type yields an empty string.
     */
    fun formatGeographicCondition(data:  ApiEquipmentDeletableListAlert):String{

        return when {
            (data.geographyType == "Anywhere") -> {
                // Anywhere
                getString(R.string.anywhere)
            }
            (data.geographyType == "Geofence" && data.alertGeographyNotifications.isEmpty()) -> {
                // for all geofences
                getString(R.string.all_geofences)
            }
            (data.geographyType == "Geofence" && data.alertGeographyNotifications.isNotEmpty()) -> {
                getString(R.string.geofences) + ": " +
                        data.alertGeographyNotifications.joinToString(transform = { d ->
                            d.geography.name.orEmpty()
                        })
            }
            (data.geographyType == "Landmark" && data.alertGeographyNotifications.isEmpty()) -> {
                // for all landmarks
                getString(R.string.all_landmarks)
            }
            (data.geographyType == "Landmark" && data.alertGeographyNotifications.isNotEmpty()) -> {
                getString(R.string.landmarks) + ": " +
                        data.alertGeographyNotifications.joinToString(transform = { d ->
                            d.geography.name.orEmpty()
                        })
            }
            else -> ""
        }
    }


}
