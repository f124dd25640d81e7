/*
 * Defines a base filter over landmark, equipment and geofence lists. Each of its three methods
 * returns its input list unchanged, so a subclass overrides only the list kinds it needs to
 * narrow.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.useCase

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity

open class FetchIteratorFilter {
    open fun filterLandmarks(items: List<LandmarkEntity>): List<LandmarkEntity> {
        return items
    }

    open fun filterEquipment(items: List<EquipmentEntity>): List<EquipmentEntity> {
        return items
    }

    open fun filterGeofence(items: List<GeofenceEntity>): List<GeofenceEntity> {
        return items
    }

}
