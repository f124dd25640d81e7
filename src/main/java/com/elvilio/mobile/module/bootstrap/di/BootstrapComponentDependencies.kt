/*
 * Lists everything the boot screen's component takes from outside instead of building itself: the
 * repositories, socket client, session restore and logout, app info and router. It extends the
 * sign-in module's ComponentDependencies, so whatever that declares must be supplied as well.
 */
package com.elvilio.mobile.module.bootstrap.di

import com.dravilin.signin.ComponentDependencies
import com.elvilio.mobile.module.bootstrap.BootstrapRouter
import com.elvilio.mobile.module.core.models.AppInfoModel
import com.elvilio.mobile.module.data.RestoreSession
import com.elvilio.mobile.module.data.SessionLogout
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.AppVersionRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient

interface BootstrapComponentDependencies : ComponentDependencies {
    fun provideAppRepository(): AppRepository

    fun provideLocalRepository(): LocalRepository

    fun provideRemoteRepository(): RemoteRepository

    fun provideNotificationRepository(): NotificationRepository

    fun provideAppVersionRepository(): AppVersionRepository

    fun provideActionCableSocketClient(): ActionCableSocketClient

    fun provideRestoreSession(): RestoreSession

    fun provideSessionLogout(): SessionLogout

    /**
     * Besides filling the fragment's field, this feeds the module's provider, which reads the
     * version code from it.
     */
    fun provideAppInfoModel(): AppInfoModel

    fun provideBootstrapRouter(): BootstrapRouter
}
