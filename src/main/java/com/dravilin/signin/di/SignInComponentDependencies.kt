/*
 * Declares what the sign-in component needs from its host: a socket client, four repositories,
 * session restore, push messages, app info and the sign-in router. Dagger turns each parameterless
 * method into a binding, so these types can be injected into SignInComponent targets. An instance
 * must be given to the component's builder before it is built.
 */
package com.dravilin.signin.di

import com.elvilio.mobile.module.core.PushMessageManager
import com.elvilio.mobile.module.core.models.AppInfoModel
import com.elvilio.mobile.module.data.RestoreSession
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.dravilin.signin.ComponentDependencies
import com.dravilin.signin.SignInRouter

interface SignInComponentDependencies : ComponentDependencies {
    /**
     * The generated component calls these methods whenever a type is requested, and this interface
     * adds no scope or caching.
     */
    fun provideSocketClient(): ActionCableSocketClient

    fun provideRemoteRepository(): RemoteRepository

    fun provideLocalRepository(): LocalRepository

    fun provideRestoreSession(): RestoreSession

    fun providePushMessageManager(): PushMessageManager

    fun provideNotificationRepository(): NotificationRepository

    fun provideAppRepository(): AppRepository

    fun provideAppInfo(): AppInfoModel

    fun provideSignInRouter(): SignInRouter
}
