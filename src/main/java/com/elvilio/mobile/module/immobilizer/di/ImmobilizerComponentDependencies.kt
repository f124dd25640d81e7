/*
 * Declares what a parent component must expose for ImmobilizerComponent: the equipment, app and
 * remote repositories, the router and the badge builder.
 */
package com.elvilio.mobile.module.immobilizer.di

import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder
import com.elvilio.mobile.module.immobilizer.ImmobilizerRouter
import com.dravilin.signin.ComponentDependencies

/**
 * Dagger reads each provide method as a binding the injected fragments can use, and an
 * implementation must also satisfy ComponentDependencies.
 */
interface ImmobilizerComponentDependencies : ComponentDependencies {
    fun provideEquipmentRepository(): EquipmentRepository
    fun provideAppRepository(): AppRepository
    fun provideRemoteRepository(): RemoteRepository
    fun provideImmobilizerRouter(): ImmobilizerRouter
    fun provideEquipmentBadgeBuilder(): EquipmentBadgeBuilder
}
