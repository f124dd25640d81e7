/*
 * Serializable singleton Room converter that stores a landmark image object as JSON text and
 * parses it back with the shared Gson instance; a null image becomes the text null.
 */
package com.elvilio.mobile.module.data.converter

import androidx.room.TypeConverter
import com.elvilio.mobile.module.core.Constants
import com.elvilio.mobile.module.data.api.ApiLandmark
import java.io.Serializable

object ApiLandmarkImageConverter : Serializable {

    @TypeConverter
    fun fromString(value: String?): ApiLandmark.ApiLandmarkImage? {
        return Constants.gson.fromJson(value, ApiLandmark.ApiLandmarkImage::class.java)
    }

    @TypeConverter
    fun fromObject(item: ApiLandmark.ApiLandmarkImage?): String {
        return Constants.gson.toJson(item)
    }
}
