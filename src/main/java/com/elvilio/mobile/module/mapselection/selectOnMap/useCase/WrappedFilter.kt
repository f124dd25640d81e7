/*
 * Sends all three list kinds to an inner filter that can be replaced, so callers can swap the
 * filtering at runtime while keeping the same wrapper object.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.useCase

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity

/**
 * By default the inner filter is the pass-through base, so an unconfigured wrapper returns every
 * list as given.
 */
open class WrappedFilter(
    var filter: FetchIteratorFilter = FetchIteratorFilter()
) : FetchIteratorFilter() {
    override fun filterLandmarks(items: List<LandmarkEntity>): List<LandmarkEntity> {
        return filter.filterLandmarks(items)
    }

    override fun filterEquipment(items: List<EquipmentEntity>): List<EquipmentEntity> {
        return filter.filterEquipment(items)
    }

    override fun filterGeofence(items: List<GeofenceEntity>): List<GeofenceEntity> {
        return filter.filterGeofence(items)
    }

}
