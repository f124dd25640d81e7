/*
 * Lists what the settings component needs from outside. Dagger treats each method as a provider
 * for its return type. So any RemoteRepository, AppRepository, LocalRepository, SettingsRouter,
 * PushMessageManager or UserSettingsCoordinator injected in the settings graph comes from whatever
 * object implements this interface.
 */
package com.elvilio.mobile.module.settings.di

import com.elvilio.mobile.module.core.PushMessageManager
import com.elvilio.mobile.module.data.etc.UserSettingsCoordinator
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.settings.SettingsRouter
import com.dravilin.signin.ComponentDependencies

interface SettingsComponentDependencies : ComponentDependencies {
    fun provideRemoteRepository(): RemoteRepository
    fun providerAppRepository(): AppRepository
    fun providerLocalRepository(): LocalRepository
    fun provideSettingsRouter(): SettingsRouter
    fun providePushMessageManager(): PushMessageManager
    fun provideUserSettingsCoordinator(): UserSettingsCoordinator
}
