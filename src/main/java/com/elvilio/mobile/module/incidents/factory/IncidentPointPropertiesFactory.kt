/*
 * Lists the readable properties of a track point for display, each pairing a string resource with
 * a formatted value. Speed, posted speed, heading and fuel appear in that order, and only when
 * their data is present. An address row always ends the list.
 */
package com.elvilio.mobile.module.incidents.factory

import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.model.IncidentPointPropertyModel

class IncidentPointPropertiesFactory {

    private fun getString(resId: Int): String {
        return ResourceProvider.getString(resId)
    }

    /**
     * Returns null when fuel_level is null. Without a fuel sensor isPercent is false, so the level
     * is formatted as a volume by HelperFormat.fuelVolume. A percent sensor shows the raw level
     * followed by a space and a percent sign.
     */
    private fun getFuelProperty(point: ApiPoint): IncidentPointPropertyModel? {
        val isPercent = point.fuel_sensor?.isPercent() ?: false
        val fuelLevel = point.fuel_level ?: return null
        val fuelFormatted = when {
            isPercent -> "$fuelLevel %"
            else -> HelperFormat.fuelVolume(fuelLevel)
        }
        return IncidentPointPropertyModel(
            R.string.fuel_level,
            fuelFormatted
        )
    }

    fun build(point: ApiPoint): List<IncidentPointPropertyModel> {
        val items = mutableListOf<IncidentPointPropertyModel>()
        point.speed?.let {
            items.add(
                IncidentPointPropertyModel(
                    R.string.speed,
                    value = HelperFormat.speed(it)
                )
            )
        }
        point.posted_speed?.let {
            items.add(
                IncidentPointPropertyModel(
                    R.string.max_speed,
                    value = HelperFormat.speed(it)
                )
            )
        }
        point.heading?.let {
            items.add(
                IncidentPointPropertyModel(
                    R.string.heading,
                    value = HelperFormat.heading4Way(it)
                )
            )
        }
        getFuelProperty(point)?.also {
            items.add(it)
        }
        // This row is always added, always last, with the loading text as its value instead of an
        // address. For a point that has only its speed, the list has two rows: speed, then
        // address.
        items.add(IncidentPointPropertyModel(R.string.address, value = getString(R.string.loading)))
        return items
    }

}
