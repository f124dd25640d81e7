package com.elvilio.mobile.module.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.elvilio.mobile.module.data.api.ApiLandmark
import com.elvilio.mobile.module.data.api.ApiLandmarkToSave

@Entity(
    tableName = "landmarks",
    foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["id"], childColumns = ["accountId"], onDelete = ForeignKey.CASCADE)]
)
data class LandmarkEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    var accountId: Int, // id аккаунта
    var name: String = "",
    var address: String? = null,
    var description: String? = null,
    var showOnMap: Boolean = true,
    var radius: Double = 100.0, // радиус для круга
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var hexColor: String = "#ff0000",
    var groupId: Int? = null,
    var groupName: String? = null,
) {

    /**
     * A missing group gives null for both groupId and groupName, and the server field hex_color
     * becomes hexColor.
     */
    constructor(accountId: Int, l: ApiLandmark) : this(
        id = l.id,
        accountId = accountId,
        name = l.name,
        address = l.address,
        description = l.description,
        showOnMap = l.showOnMap,
        radius = l.radius,
        latitude = l.latitude,
        longitude = l.longitude,
        hexColor = l.hex_color,
        groupId = l.group?.id,
        groupName = l.group?.name,
    )

    companion object {
        // Every item gets the same accountId, and an empty list gives an empty list.
        fun fromApi(accountId: Int, list: List<ApiLandmark>): List<LandmarkEntity> {
            return list.map { fromApi(accountId, it) }
        }

        fun fromApi(accountId: Int, landmark: ApiLandmark) = LandmarkEntity(accountId, landmark)
    }
}

/**
 * Only groupId is sent back, not groupName, and landmarkImageId is always 1.
 */
fun LandmarkEntity.toSaveModel(): ApiLandmarkToSave {
    return ApiLandmarkToSave(
        id = id,
        name = name,
        address = address,
        description = description,
        showOnMap = showOnMap,
        radius = radius,
        latitude = latitude,
        longitude = longitude,
        hexColor = hexColor,
        landmarkImageId = 1,
        groupId = groupId,
        accountId = accountId
    )
}
