/*
 * Request body for saving a landmark. Unlike ApiLandmark, it refers to the image and group by id
 * and carries the account id.
 */
package com.elvilio.mobile.module.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * landmarkImageId defaults to 1 only for constructor calls that omit it. Gson does not apply
 * Kotlin defaults when deserializing.
 */
@Keep
data class ApiLandmarkToSave(
    val id: Int,
    val name: String,
    val address: String?,
    val description: String?,
    @SerializedName("show_on_map")
    val showOnMap: Boolean,
    val radius: Double,
    val latitude: Double,
    val longitude: Double,
    @SerializedName("hex_color")
    val hexColor: String,
    @SerializedName("landmark_image_id")
    val landmarkImageId: Int = 1,
    @SerializedName("group_id")
    val groupId: Int?,
    @SerializedName("account_id")
    val accountId: Int
) : Serializable
