/*
 * Stores an ApiFrontendRole column as Gson JSON text and reads it back; because this is a class,
 * Room creates an instance in order to call these methods.
 */
package com.elvilio.mobile.module.data.converter

import androidx.room.TypeConverter
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.ApiFrontendRole

class ApiUserConverter {
    @TypeConverter
    fun fromStringApiFrontendRole(value: String?): ApiFrontendRole? {
        return Constants.gson.fromJson(value, ApiFrontendRole::class.java)
    }

    @TypeConverter
    fun fromObjectApiFrontendRole(item: ApiFrontendRole?): String {
        return Constants.gson.toJson(item)
    }
}
