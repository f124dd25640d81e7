/*
 * Callbacks for picking an equipment, landmark or geofence entry in the search tabs, and for
 * requests to create new equipment or a landmark.
 */
package com.elvilio.mobile.module.livemap.tabSearch

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity

interface OnSearchItemClickListener {

    fun onClickEquipment(model: EquipmentEntity)

    fun onClickLandmark(model: LandmarkEntity)

    fun onClickGeofence(model: GeofenceEntity)

    fun onCreateNewEquipment()

    fun onCreateLandmark()

}
