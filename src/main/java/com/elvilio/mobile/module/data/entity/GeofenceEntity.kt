/*
 * Stores API geofences as Room rows tied to an account, with the group flattened into groupId and
 * groupName.
 */
package com.elvilio.mobile.module.data.entity

import android.graphics.Color
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.elvilio.mobile.module.data.api.ApiGeofence

/**
 * Deleting an account row cascades to its geofences, and each geofence needs an existing account
 * id.
 */
@Entity(
    tableName = "geofences",
    foreignKeys = [ForeignKey(entity = AccountEntity::class, parentColumns = ["id"], childColumns = ["accountId"], onDelete = ForeignKey.CASCADE)]
)
data class GeofenceEntity(
    @PrimaryKey
    var id: Int = 0,
    var accountId: Int,
    var name: String,
    var description: String? = null,
    var polygon: String,
    var isShowOnMap: Boolean,
    var hexColor: String? = null,
    var groupId: Int?,
    var groupName: String?
) {
    fun getColor(): Int {
        // A null hexColor returns Color.GRAY before parsing; otherwise the string goes to
        // Color.parseColor, so "#FF0000" gives opaque red.
        return Color.parseColor(hexColor ?: return Color.GRAY)
    }

    companion object {
        /**
         * The caller's accountId is set on every geofence built here; a null group leaves both
         * group fields null.
         */
        fun fromApi(accountId: Int, list: List<ApiGeofence>): List<GeofenceEntity> {
            return ArrayList<GeofenceEntity>().apply {
                list.forEach { geo ->
                    this.add(
                        GeofenceEntity(
                            id = geo.id,
                            accountId = accountId,
                            name = geo.name,
                            description = geo.description,
                            polygon = geo.polygon,
                            hexColor = geo.hex_color,
                            isShowOnMap = geo.show_on_map,
                            groupId = geo.group?.id,
                            groupName = geo.group?.name
                        )
                    )
                }
            }
        }
    }
}
