/*
 * Lists the objects the live map component takes from the component that hosts it: repositories,
 * the socket client, the router and the badge builder. Dagger turns each provision method into a
 * binding that the fragments injected by the component can request. Whatever implements this
 * interface decides how each object is created and how long it lives, so the component holds no
 * instances of its own. This interface also extends the shared dependencies marker interface used
 * by the sign-in library.
 */
package com.elvilio.mobile.module.livemap.di

import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.AppVersionRepository
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.GeofencesRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.MapSettingsRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder
import com.elvilio.mobile.module.livemap.LiveMapRouter
import com.dravilin.signin.ComponentDependencies

/**
 * Adding a type to the live map fragments' injected fields needs a matching provision method here.
 * Otherwise Dagger reports a missing binding when it builds.
 */
interface LivemapComponentComponentDependencies: ComponentDependencies {
    fun provideAppRepository() : AppRepository
    fun provideRemoteRepository() : RemoteRepository
    fun provideMapSettingsRepository(): MapSettingsRepository
    fun provideLocalRepository(): LocalRepository
    fun provideEquipmentRepository(): EquipmentRepository
    fun provideGeofencesRepository(): GeofencesRepository
    fun provideLandmarksRepository(): LandmarksRepository
    fun provideAppVersionRepository(): AppVersionRepository
    fun provideNotificationRepository(): NotificationRepository
    fun provideActionCableSocketClient(): ActionCableSocketClient
    fun provideLiveMapRouter(): LiveMapRouter
    fun provideSupportTicketsRepository(): SupportTicketsRepository
    fun provideGeocodingRepository(): GeocodingRepository
    fun provideBadgeBuilder() : EquipmentBadgeBuilder
}
