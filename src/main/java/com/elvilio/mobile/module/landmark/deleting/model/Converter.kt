/*
 * Turns an ApiEquipmentDeletableListAlert into a NotificationModel of display strings. convert
 * fills each field and calls formatGeographicCondition for the geography text, and fixed labels
 * come from ResourceProvider. Converter keeps no state.
 */
package com.elvilio.mobile.module.landmark.deleting.model

import androidx.annotation.StringRes
import com.elvilio.mobile.module.core.extentions.DateFormat
import com.elvilio.mobile.module.core.extentions.format
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListAlert
import com.elvilio.mobile.module.landmark.R
import java.util.Date

class Converter {
    private fun getString(
        @StringRes resId: Int,
        vararg formatArgs: Any
    ) = ResourceProvider.getString(resId, *formatArgs)

    private fun formatDate(date: Date) = date.format(DateFormat.DATE)

    fun formatGeographicCondition(data: ApiEquipmentDeletableListAlert): String {
        return when {
            // Matching is exact and case-sensitive, so any other geographyType falls to the else
            // branch and gives an empty string.
            data.geographyType == "Anywhere" ->
                getString(R.string.anywhere)
            data.geographyType == "Geofence" && data.alertGeographyNotifications.isEmpty() ->
                getString(R.string.all_geofences)
            // For example, names A and B give "<geofences label>: A, B", and a null name adds an
            // empty entry.
            data.geographyType == "Geofence" && data.alertGeographyNotifications.isNotEmpty() ->
                "${getString(R.string.geofences)}: " + data.alertGeographyNotifications.joinToString(
                    ", "
                ) { it.geography.name ?: "" }
            data.geographyType == "Landmark" && data.alertGeographyNotifications.isEmpty() ->
                getString(R.string.all_landmarks)
            data.geographyType == "Landmark" && data.alertGeographyNotifications.isNotEmpty() ->
                "${getString(R.string.landmarks)}: " + data.alertGeographyNotifications.joinToString(
                    ", "
                ) { it.geography.name ?: "" }
            else -> ""
        }
    }

    /**
     * stars is "*" only when more than one equipment item is listed, so zero or one gives "**".
     * When allEquipment is true, names are not read from the list.
     */
    fun convert(data: ApiEquipmentDeletableListAlert) = NotificationModel(
        stars = if (data.equipment.size > 1) "*" else "**",
        name = data.name,
        equipmentNames = if (data.allEquipment) {
            getString(R.string.all_equipment)
        } else {
            data.equipment.joinToString(", ") { it.name ?: "" }
        },
        geographicCondition = formatGeographicCondition(data),
    )
}
