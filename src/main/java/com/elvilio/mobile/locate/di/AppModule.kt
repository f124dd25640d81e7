/*
 * Supplies the application Context, the private "app" SharedPreferences file and fixed app build
 * info, each created once per component.
 */
package com.elvilio.mobile.locate.di

import android.content.Context
import android.content.SharedPreferences

import com.elvilio.mobile.module.core.models.AppInfoModel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val context: Context) {

    @Provides
    @Singleton
    fun providesAppContext(): Context = context

    /**
     * Uses the Context bound above, so every SharedPreferences consumer, such as the cookie
     * interceptor in RemoteModule, shares the "app" file.
     */
    @Provides
    @Singleton
    fun provideSharedPref(context: Context): SharedPreferences =
        context.getSharedPreferences("app", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideAppInfoModel(): AppInfoModel = AppInfoModel(41021, "4.10.8")

}
