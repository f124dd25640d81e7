/*
 * Lists what an implementer must hand to FuelComponent: the fuel, app and equipment repositories,
 * which the component then makes injectable without creating them itself.
 */
package com.elvilio.mobile.module.fuel.di

import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.FuelRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.dravilin.signin.ComponentDependencies

interface FuelComponentDependencies : ComponentDependencies {
    fun provideFuelRepository(): FuelRepository

    fun provideAppRepository(): AppRepository

    fun provideEquipmentRepository(): EquipmentRepository
}
