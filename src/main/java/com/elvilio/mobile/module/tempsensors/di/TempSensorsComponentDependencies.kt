/*
 * Contract the host supplies so the temperature sensors component can reach the router, server
 * service and repositories it does not create itself. Fragments look it up by class through the
 * component dependencies provider.
 */
package com.elvilio.mobile.module.tempsensors.di

import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.server.ApiEquipmentTemperatureSensorsService
import com.elvilio.mobile.module.tempsensors.TempSensorsRouter
import com.dravilin.signin.ComponentDependencies

interface TempSensorsComponentDependencies: ComponentDependencies {
    fun provideTempSensorsRouter(): TempSensorsRouter

    fun provideApiEquipmentTemperatureSensorsService(): ApiEquipmentTemperatureSensorsService

    fun provideEquipmentRepository(): EquipmentRepository

    fun provideAppRepository(): AppRepository
}
