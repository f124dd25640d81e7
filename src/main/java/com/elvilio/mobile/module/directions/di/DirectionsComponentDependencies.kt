/*
 * Lists what the directions component needs from outside: the router, several repositories and the
 * ApiService. Dagger exposes each provide method as a binding usable by Module and the injected
 * fragments, so whoever builds the component must pass an implementation of this interface.
 */
package com.elvilio.mobile.module.directions.di

import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.GeofencesRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.data.repository.MapSettingsRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.directions.DirectionsRouter
import com.dravilin.signin.ComponentDependencies

interface DirectionsComponentDependencies : ComponentDependencies {

    fun provideDirectionsRouter(): DirectionsRouter

    fun provideLandmarksRepository(): LandmarksRepository
    fun provideEquipmentRepository(): EquipmentRepository
    fun provideMapSettingsRepository(): MapSettingsRepository
    fun provideGeofencesRepository(): GeofencesRepository
    fun provideGeocodingRepository(): GeocodingRepository
    /**
     * Consumed by Module to construct DirectionsRepository.
     */
    fun provideApiService(): ApiService

}
