/*
 * The host graph implements this contract so LandmarksComponent can reach the details router and
 * four repositories. Dagger sees only what these provision methods expose, not the host's internal
 * bindings.
 */
package com.elvilio.mobile.module.landmark.di

import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.GroupsRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.landmark.LandmarkDetailsRouter
import com.dravilin.signin.ComponentDependencies

interface LandmarksComponentDependencies : ComponentDependencies {
    /**
     * Dagger binds by return type, not method name, so adding a second method that returns an
     * already-listed type would create a duplicate binding.
     */
    fun provideLandmarkDetailsRouter(): LandmarkDetailsRouter

    fun provideAppRepository(): AppRepository

    fun provideGroupsRepository(): GroupsRepository

    fun provideLandmarksRepository(): LandmarksRepository

    fun provideGeocodingRepository(): GeocodingRepository
}
