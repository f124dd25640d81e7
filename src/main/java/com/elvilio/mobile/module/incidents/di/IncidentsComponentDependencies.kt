/*
 * Contract the host supplies to build the incidents component. Each method hands over one
 * app-level repository or the router, and the component then injects that object into the
 * incidents screens and model.
 */
package com.elvilio.mobile.module.incidents.di

import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.incidents.IncidentsRouter
import com.dravilin.signin.ComponentDependencies

interface IncidentsComponentDependencies: ComponentDependencies{
    fun provideAppRepository(): AppRepository
    fun provideIncidentsRepository(): IncidentsRepository
    fun provideIncidentsRouter(): IncidentsRouter
    fun provideGeocodingRepository(): GeocodingRepository
}
