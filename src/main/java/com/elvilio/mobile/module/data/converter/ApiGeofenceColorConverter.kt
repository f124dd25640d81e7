/*
 * Serializable singleton Room converter that stores a geofence colour as JSON text and parses it
 * back with the shared Gson instance; a null colour becomes the text null.
 */
package com.elvilio.mobile.module.data.converter

import androidx.room.TypeConverter
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.ApiGeofence
import java.io.Serializable

object ApiGeofenceColorConverter : Serializable {

    @TypeConverter
    fun fromString(value: String?): ApiGeofence.ApiGeofenceColor? {
        return Constants.gson.fromJson(value, ApiGeofence.ApiGeofenceColor::class.java)
    }

    @TypeConverter
    fun fromObject(item: ApiGeofence.ApiGeofenceColor?): String {
        return Constants.gson.toJson(item)
    }
}
