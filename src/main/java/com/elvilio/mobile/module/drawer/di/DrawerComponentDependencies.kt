/*
 * Declares the objects the drawer component takes from outside its own graph. DrawerComponent
 * lists this interface as a dependency, so Dagger calls these provision methods, and whatever
 * implements it, alongside ComponentDependencies, must supply each one.
 */
package com.elvilio.mobile.module.drawer.di

import com.elvilio.mobile.module.core.PushMessageManager
import com.elvilio.mobile.module.core.etc.ClearAppCache
import com.elvilio.mobile.module.core.models.AppInfoModel
import com.elvilio.mobile.module.data.SessionLogout
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.drawer.DrawerRouter
import com.dravilin.signin.ComponentDependencies

interface DrawerComponentDependencies : ComponentDependencies {
    fun providePushMessageManager(): PushMessageManager
    fun provideClearAppCache(): ClearAppCache
    fun provideAppInfoModel(): AppInfoModel
    fun provideDrawerRouter(): DrawerRouter
    fun provideSessionLogout(): SessionLogout

    /**
     * Each return type becomes one binding in the drawer graph, so two methods returning the same
     * type would clash.
     */
    fun provideLocalRepository(): LocalRepository
    fun provideRemoteRepository(): RemoteRepository
    fun provideAppRepository(): AppRepository
    fun provideNotificationRepository(): NotificationRepository
    fun provideIncidentsRepository(): IncidentsRepository
    fun provideSupportTicketsRepository(): SupportTicketsRepository

    /**
     * Exposed as the concrete ActionCableSocketClient type, so injection sites must request
     * exactly that type.
     */
    fun provideSocketClient(): ActionCableSocketClient
}
