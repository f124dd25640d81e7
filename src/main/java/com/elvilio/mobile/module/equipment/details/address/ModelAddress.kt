/*
 * Address view model built on BaseAddressViewModel that also accepts an equipment entity, passing
 * its GPS position to setPosition and ignoring entities with no GPS state.
 */
package com.elvilio.mobile.module.equipment.details.address

import com.elvilio.mobile.module.core.models.vm.BaseAddressViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.GeocodingRepository

open class ModelAddress(geocodingRepository: GeocodingRepository) : BaseAddressViewModel(
    geocodingRepository,
) {

    fun updateFromEquipment(equipment: EquipmentEntity) {
        equipment.stateCache?.gps?.let { setPosition(it.position.latitude, it.position.longitude) }
    }
}
