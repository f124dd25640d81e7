/*
 * Provides the API device service by letting the host's Retrofit generate an implementation of
 * that interface.
 */
package com.elvilio.mobile.module.equipment.di

import com.elvilio.mobile.module.data.server.ApiDeviceService
import dagger.Provides
import retrofit2.Retrofit

@dagger.Module
class Module {

    @Provides
    fun provideApiDeviceService(retrofit: Retrofit): ApiDeviceService {
        return retrofit.create(ApiDeviceService::class.java)
    }
}
