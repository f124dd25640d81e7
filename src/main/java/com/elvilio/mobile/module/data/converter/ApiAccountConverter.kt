/*
 * Room type converter that stores an ApiIndastry as JSON text and parses it back, using the shared
 * Gson instance in Constants.
 */
package com.elvilio.mobile.module.data.converter

import androidx.room.TypeConverter
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.ApiIndastry

class ApiAccountConverter {

    // API Account Indastry
    @TypeConverter
    fun fromStringApiDevice(value: String?): ApiIndastry? {
        return Constants.gson.fromJson(value, ApiIndastry::class.java)
    }

    @TypeConverter
    fun fromObjectApiIndastry(item: ApiIndastry?): String {
        return Constants.gson.toJson(item)
    }
}
