/*
 * Lists the repositories, API service and router that the host side must supply to the
 * equipment-history component.
 */
package com.elvilio.mobile.module.history.di

import com.elvilio.mobile.module.data.repository.EquipmentHistoryRepository
import com.elvilio.mobile.module.data.repository.EventTypesRepository
import com.elvilio.mobile.module.data.repository.MapSettingsRepository
import com.elvilio.mobile.module.data.repository.MediaTaskRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryRouter
import com.dravilin.signin.ComponentDependencies

/**
 * Extends ComponentDependencies; each provide method becomes a binding the component can inject,
 * so a repository missing here cannot be injected into the history screens.
 */
interface EquipmentHistoryComponentDependencies: ComponentDependencies {
    fun provideApiService(): ApiService
    fun provideEventTypesRepository(): EventTypesRepository
    fun provideEquipmentRepository(): EquipmentRepository
    fun provideEquipmentHistoryRepository(): EquipmentHistoryRepository
    fun provideEquipmentHistoryRouter(): EquipmentHistoryRouter
    fun provideMediaTaskRepository(): MediaTaskRepository
    fun provideMapSettingsRepository(): MapSettingsRepository
    fun provideRemoteRepository(): RemoteRepository
}
