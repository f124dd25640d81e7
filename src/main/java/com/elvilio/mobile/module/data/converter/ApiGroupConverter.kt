/*
 * Serializable singleton Room converter that writes an ApiGroup to JSON text and reads it back
 * through the shared Gson instance in Constants.
 */
package com.elvilio.mobile.module.data.converter

import androidx.room.TypeConverter
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.ApiGroup
import java.io.Serializable

object ApiGroupConverter : Serializable {

    @TypeConverter
    fun fromString(value: String?): ApiGroup? {
        return Constants.gson.fromJson(value, ApiGroup::class.java)
    }

    @TypeConverter
    fun fromObject(item: ApiGroup?): String {
        return Constants.gson.toJson(item)
    }
}
