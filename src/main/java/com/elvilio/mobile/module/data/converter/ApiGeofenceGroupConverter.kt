/*
 * Serializable singleton Room converter that stores a geofence group as JSON text and parses it
 * back with the shared Gson instance; a null group becomes the text null.
 */
package com.elvilio.mobile.module.data.converter

import androidx.room.TypeConverter
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.ApiGeofence
import java.io.Serializable

object ApiGeofenceGroupConverter : Serializable {

    @TypeConverter
    fun fromString(value: String?): ApiGeofence.GeofenceGroup? {
        return Constants.gson.fromJson(value, ApiGeofence.GeofenceGroup::class.java)
    }

    @TypeConverter
    fun fromObject(item: ApiGeofence.GeofenceGroup?): String {
        return Constants.gson.toJson(item)
    }
}
