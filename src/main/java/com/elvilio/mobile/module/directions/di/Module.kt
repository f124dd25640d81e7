/*
 * Provides DirectionsRepository to the directions component, building a new instance over the
 * dependencies' ApiService on each request.
 */
package com.elvilio.mobile.module.directions.di

import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.directions.routes.data.DirectionsRepository
import dagger.Provides

@dagger.Module
class Module {

    @Provides
    fun provideDirectionsRepository(apiService: ApiService): DirectionsRepository {
        return  DirectionsRepository(apiService)
    }

}
