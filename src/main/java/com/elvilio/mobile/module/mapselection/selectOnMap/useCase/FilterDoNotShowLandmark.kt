/*
 * Narrows only landmarks by dropping every entry whose id equals the given id, while equipment and
 * geofence lists pass through the base class unchanged.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.useCase

import com.elvilio.mobile.module.data.entity.LandmarkEntity

class FilterDoNotShowLandmark(
    var id: Int
) : FetchIteratorFilter() {
    override fun filterLandmarks(items: List<LandmarkEntity>): List<LandmarkEntity> {
        // The id is a var and is read on each call, so changing it affects the next filtering.
        return items.filter { it.id != id }
    }

}
