/*
 * Provides Room converters shared by all tables. String lists and string maps are stored as JSON
 * text through Constants.gson, and dates are stored as epoch milliseconds.
 */
package com.elvilio.mobile.module.data.converter

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.elvilio.mobile.module.core.Constants
import java.util.Date

/**
 * Room type converters
 */
object RoomConverters {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): ArrayList<String> {
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return Constants.gson.fromJson(value, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromArrayList(list: ArrayList<String>?): String {
        return Constants.gson.toJson(list)
    }

    @TypeConverter
    @JvmStatic
    fun toDate(value: Long?): Date? {
        // Null passes through in both directions; for example, 0L becomes the Date at the epoch
        // start, but a null column stays null.
        return value?.let { Date(value) }
    }

    @TypeConverter
    @JvmStatic
    fun toLong(value: Date?): Long? {
        return value?.time
    }

    @TypeConverter
    @JvmStatic
    fun fromStringMap(value: String?): Map<String, String?> {
        // The token gives Gson both the key type and the value type, so it builds a Map of String
        // to String.
        val mapType = object : TypeToken<Map<String, String?>?>() {}.type
        return Constants.gson.fromJson<Map<String, String?>>(value, mapType)
    }

    @TypeConverter
    @JvmStatic
    fun toStringMap(map: Map<String, String?>?): String {
        return Constants.gson.toJson(map)
    }
}
