/*
 * Wires session-lifecycle services (logout, session restore, cache clearing, push messages) and a
 * few helpers on top of the repositories from RepositoryModule. Only ConnectivityService is
 * @Singleton. Every other provider runs again at each injection, so SessionLogout, RestoreSession
 * and ClearAppCache are rebuilt per consumer. Most of the repositories they wrap are shared
 * singletons, so their effects reach every other consumer.
 */
package com.elvilio.mobile.locate.di

import android.content.Context

import com.elvilio.mobile.locate.impl.PushMessageManagerImpl
import com.elvilio.mobile.locate.impl.SessionLogoutImpl
import com.elvilio.mobile.locate.impl.UserSettingsCoordinatorImpl
import com.elvilio.mobile.locate.services.ConnectivityServiceImp
import com.elvilio.mobile.module.core.PushMessageManager
import com.elvilio.mobile.module.core.etc.ClearAppCache
import com.elvilio.mobile.module.core.etc.ConnectivityService
import com.elvilio.mobile.module.data.RestoreSession
import com.elvilio.mobile.module.data.SessionLogout
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.etc.UserSettingsCoordinator
import com.elvilio.mobile.module.data.repository.AccountRepository
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.GeofencesRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.drawer.ClearAppCacheImpl
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder
import com.dravilin.signin.RestoreSessionImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ServicesModule {
    /**
     * One connectivity service per component, built from the Android context.
     */
    @Provides
    @Singleton
    fun providerConnectivityService(context: Context): ConnectivityService =
        ConnectivityServiceImp(context)

    /**
     * ClearAppCache and PushMessageManager come from the unscoped providers below, so each logout
     * object gets its own instances of both.
     */
    @Provides
    fun provideSessionLogout(
        localRepository: LocalRepository,
        remoteRepository: RemoteRepository,
        appRepository: AppRepository,
        socketClient: ActionCableSocketClient,
        supportTicketsRepository: SupportTicketsRepository,
        clearAppCache: ClearAppCache,
        subscribeToFCM: PushMessageManager
    ): SessionLogout {
        return SessionLogoutImpl(
            localRepository,
            remoteRepository,
            appRepository,
            socketClient,
            supportTicketsRepository,
            clearAppCache,
            subscribeToFCM
        )
    }

    /**
     * Takes no inputs; a new PushMessageManagerImpl is built per injection.
     */
    @Provides
    fun providePushMessageManager(): PushMessageManager {
        return PushMessageManagerImpl()
    }

    /**
     * Reads the account value only once, when the builder is injected, and casts it to a nullable
     * AccountEntity. The builder keeps that snapshot, so one injected while the value is null
     * holds null and does not see a later account.
     */
    @Provides
    fun provideEquipmentBadgeBuilder(appRepository: AppRepository): EquipmentBadgeBuilder {
        val account = appRepository.account.value as AccountEntity?
        return EquipmentBadgeBuilder(account)
    }

    /**
     * Each injection gets a new coordinator; RestoreSession does not receive it from here.
     */
    @Provides
    fun provideUserSettingsCoordinator(): UserSettingsCoordinator {
        return UserSettingsCoordinatorImpl()
    }

    /**
     * Combines the local repository with the equipment, landmark and geofence singletons. Because
     * those repositories are shared, anything ClearAppCacheImpl does to them is seen by every
     * other consumer.
     */
    @Provides
    fun provideClearAppCache(
        localRepository: LocalRepository,
        equipmentRepository: EquipmentRepository,
        landmarksRepository: LandmarksRepository,
        geofencesRepository: GeofencesRepository
    ): ClearAppCache {
        return ClearAppCacheImpl(
            localRepository,
            equipmentRepository,
            landmarksRepository,
            geofencesRepository
        )
    }

    /**
     * RestoreSessionImpl takes accountRepository ahead of clearAppCache, unlike this method's
     * parameters, so the positions must follow its constructor. The coordinator it receives is a
     * UserSettingsCoordinatorImpl built on this line, not the binding from
     * provideUserSettingsCoordinator.
     */
    @Provides
    fun provideRestoreSession(
        appRepository: AppRepository,
        remoteRepository: RemoteRepository,
        localRepository: LocalRepository,
        notificationRepository: NotificationRepository,
        socketClient: ActionCableSocketClient,
        clearAppCache: ClearAppCache,
        accountRepository: AccountRepository
    ): RestoreSession {
        return RestoreSessionImpl(
            appRepository,
            remoteRepository,
            localRepository,
            notificationRepository,
            socketClient,
            accountRepository,
            clearAppCache,
            UserSettingsCoordinatorImpl()
        )
    }
}
