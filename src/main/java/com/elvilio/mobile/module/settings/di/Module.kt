/*
 * Dagger module that binds UserSettingsRouter to UserSettingsRouterImpl, and since it is unscoped,
 * each injection gets a new instance.
 */
package com.elvilio.mobile.module.settings.di

import com.elvilio.mobile.module.settings.UserSettingsRouter
import com.elvilio.mobile.module.settings.UserSettingsRouterImpl

import dagger.Provides

@dagger.Module
class Module {
    @Provides
    fun provideUserSettingsRouter(): UserSettingsRouter {
        return UserSettingsRouterImpl()
    }
}
