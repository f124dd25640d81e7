package com.elvilio.mobile.module.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "map_settings")
class MapSettingsEntity {
    companion object {
        const val TYPE_NORMAL = "normal"
        const val TYPE_SATELLITE ="satellite"
        const val TYPE_HYBRID = "hybrid"
        const val TYPE_TERRAIN = "terrain"
    }
    @PrimaryKey(autoGenerate = false)
    var id : Int = 0

    /**
     * The map type is stored as plain text, so Room does not check it against the TYPE_ constants.
     */
    @ColumnInfo(name ="mapType")
    var mapType : String = TYPE_NORMAL
    @ColumnInfo(name ="showEquipmentLabels")
    var showEquipmentLabels : Boolean = true
    @ColumnInfo(name ="showLandmarks")
    var showLandmarks : Boolean = true
    @ColumnInfo(name ="showLandmarkLabels")
    var showLandmarkLabels : Boolean = true
    @ColumnInfo(name ="showGeofences")
    var showGeofences : Boolean = true
    @ColumnInfo(name ="showMyLocation")
    var showMyLocation : Boolean = true
    @ColumnInfo(name ="showTraffic")
    var showTraffic : Boolean = false
}
