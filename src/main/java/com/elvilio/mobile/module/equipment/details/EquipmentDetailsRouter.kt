/*
 * Declares the navigation and sharing actions the equipment details screen can request. Each takes
 * the View that triggered it, and most identify their target only by equipment id rather than by
 * the whole entity.
 */
package com.elvilio.mobile.module.equipment.details

import android.view.View

import com.elvilio.mobile.module.data.entity.EquipmentEntity

interface EquipmentDetailsRouter {
    fun shareAddress(view: View, title: String, body: String)

    fun openExternalMap(view: View, lat: Double, lng: Double, title: String?)

    fun goToEditEquipment(view: View, equipmentId: Int)

    fun goToDeleteEquipment(view: View, equipmentId: Int)

    /**
     * Unlike most actions here, this one receives the full entity plus an optional address string.
     */
    fun goToDirection(view: View, equipment: EquipmentEntity, address: String?)

    fun goToHistory(view: View, equipmentId: Int)

    fun goToLiveStreaming(view: View, equipment: EquipmentEntity)

    fun goToFuelCharts(view: View, equipmentId: Int)

    fun goToImmobilizer(view: View, equipmentId: Int)

    fun goToTemperatureSensors(view: View, equipmentId: Int)
}
