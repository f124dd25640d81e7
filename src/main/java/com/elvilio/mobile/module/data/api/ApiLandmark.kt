/*
 * Gson model of a landmark read from the API: its name, position, radius, map visibility, colour,
 * optional image and group.
 */
package com.elvilio.mobile.module.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these properties. Gson matches properties to JSON keys by
 * name, and hex_color has no SerializedName, so its property name is the key.
 */
@Keep
data class ApiLandmark(

    var id: Int = 0,
    var name: String,
    var address: String? = null,
    var description: String? = null,
    @SerializedName("show_on_map")
    var showOnMap: Boolean,
    var radius: Double,
    var latitude: Double,
    var longitude: Double,
    var hex_color: String,
    @SerializedName("landmark_image")
    var landmarkImage: ApiLandmarkImage? = null,
    var group: ApiGroup? = null

) {

    /**
     * Only the image's id and name are mapped.
     */
    @Keep
    class ApiLandmarkImage {
        var id = 0
        var name: String? = null
    }
}
