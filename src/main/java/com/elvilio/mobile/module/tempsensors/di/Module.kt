/*
 * Dagger module that supplies the temperature sensors repository, building its implementation from
 * the server service and equipment repository that the component's dependencies expose.
 */
package com.elvilio.mobile.module.tempsensors.di

import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepositoryImpl
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.server.ApiEquipmentTemperatureSensorsService
import dagger.Provides

@dagger.Module
class Module {
    @Provides
    fun provideSensorsRepository(
        server: ApiEquipmentTemperatureSensorsService,
        equipmentRepository: EquipmentRepository
    ): TemperatureSensorsRepository {
        // The provider has no scope annotation, so each injection point that asks for the
        // repository gets a new instance.
        return TemperatureSensorsRepositoryImpl(server, equipmentRepository)
    }
}
