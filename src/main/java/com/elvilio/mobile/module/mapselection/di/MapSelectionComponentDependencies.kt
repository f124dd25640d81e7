/*
 * Lists the repositories and API service that the map-selection component gets from an outside
 * provider rather than building them itself.
 */
package com.elvilio.mobile.module.mapselection.di

import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.GeofencesRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.data.repository.MapSettingsRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.server.ApiService
import com.dravilin.signin.ComponentDependencies

/**
 * The generated component calls these provision methods to get each repository or service the
 * fragment needs, so whatever implements this interface must supply all seven.
 */
interface MapSelectionComponentDependencies : ComponentDependencies {

    fun provideAppRepository(): AppRepository
    fun provideEquipmentRepository(): EquipmentRepository
    fun provideLandmarksRepository(): LandmarksRepository
    fun provideGeofencesRepository(): GeofencesRepository
    fun provideMapSettingsRepository(): MapSettingsRepository
    fun provideGeocodingRepository(): GeocodingRepository
    fun provideApiService(): ApiService
}
