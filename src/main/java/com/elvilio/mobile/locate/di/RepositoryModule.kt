/*
 * Builds the app's data repositories as a Dagger module and binds each repository interface to its
 * implementation. The inputs are API services, the Room database, the local DAO service, a socket
 * client and the Android context. AppRepository and RemoteRepository sit at the root: most feature
 * repositories are built on top of them, so Dagger creates those two first. Providers marked
 * @Singleton give one shared instance per component. The unscoped providers build a new object at
 * every injection point, which matters for any repository that keeps state. Context, ApiService,
 * the other API service interfaces, AuthInterceptor and ActionCableSocketClient must be bound
 * elsewhere in the same component.
 */
package com.elvilio.mobile.locate.di

import android.content.Context

import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.dao.LocalDbService
import com.elvilio.mobile.module.data.repository.AccountRepository
import com.elvilio.mobile.module.data.repository.AccountRepositoryImpl
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.AppVersionRepository
import com.elvilio.mobile.module.data.repository.CountryRepository
import com.elvilio.mobile.module.data.repository.DriversRepository
import com.elvilio.mobile.module.data.repository.EquipmentHistoryRepository
import com.elvilio.mobile.module.data.repository.EquipmentTypesRepository
import com.elvilio.mobile.module.data.repository.EquipmentTypesRepositoryImpl
import com.elvilio.mobile.module.data.repository.EventTypesRepository
import com.elvilio.mobile.module.data.repository.FuelRepository
import com.elvilio.mobile.module.data.repository.FuelRepositoryImpl
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.GeofencesRepository
import com.elvilio.mobile.module.data.repository.GeofencesRepositoryImpl
import com.elvilio.mobile.module.data.repository.GroupsRepository
import com.elvilio.mobile.module.data.repository.GroupsRepositoryImpl
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.data.repository.IncidentsRepositoryImpl
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepositoryImpl
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.MapSettingsRepository
import com.elvilio.mobile.module.data.repository.MediaDeviceRepositoryImpl
import com.elvilio.mobile.module.data.repository.MediaTaskRepository
import com.elvilio.mobile.module.data.repository.MediaTaskRepositoryImpl
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.PropertyFieldsRepository
import com.elvilio.mobile.module.data.repository.PropertyFieldsRepositoryImpl
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.SharedRepository
import com.elvilio.mobile.module.data.repository.SubscriptionRepository
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepositoryImpl
import com.elvilio.mobile.module.data.repository.electromechanicalLocks.ElectricLocksRepository
import com.elvilio.mobile.module.data.repository.electromechanicalLocks.ElectricLocksRepositoryImpl
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepositoryImpl
import com.elvilio.mobile.module.data.server.ApiCountryService
import com.elvilio.mobile.module.data.server.ApiElectromechanicalLocksService
import com.elvilio.mobile.module.data.server.ApiEquipmentFuelSensorsService
import com.elvilio.mobile.module.data.server.ApiEquipmentTemperatureSensorsService
import com.elvilio.mobile.module.data.server.ApiGroupsService
import com.elvilio.mobile.module.data.server.ApiIncidentsService
import com.elvilio.mobile.module.data.server.ApiMediaDeviceService
import com.elvilio.mobile.module.data.server.ApiPropertyFieldsService
import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.equipment.edit.dialog.CountryRepositoryImpl
import com.elvilio.mobile.module.helpers.DeviceHelper
import com.elvilio.mobile.module.livestreaming.data.MediaDeviceRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Holds no fields; each method is a provider that Dagger calls when its type is first needed, and
 * calls again per injection when the method is unscoped.
 */
@Module
class RepositoryModule {
    @Provides
    @Singleton
    fun provideAppRepository() = AppRepository()

    /**
     * Combines the HTTP service and the auth interceptor with a fixed key string and the
     * identifier returned by DeviceHelper.getUUID(context). The identifier is read only once, when
     * this singleton is first built, so this instance never sees a later change to it.
     */
    @Provides
    @Singleton
    fun provideRemoteRepository(
        apiService: ApiService,
        authInterceptor: AuthInterceptor,
        context: Context
    ) = RemoteRepository(
        apiService,
        authInterceptor,
        "YOUR_API_KEY",
        DeviceHelper.getUUID(context)
    )

    /**
     * The DAO service comes from RoomModule, so this repository and NotificationRepository work on
     * the same database.
     */
    @Provides
    @Singleton
    fun provideLocalRepository(db: LocalDbService) = LocalRepository(db = db)

    /**
     * Landmarks, geofences and equipment are built from the same three inputs: the Room database,
     * the shared AppRepository and the singleton RemoteRepository. All three therefore read and
     * write one database through one remote client.
     */
    @Provides
    @Singleton
    fun providerLandmarksRepository(
        db: LocalDatabase,
        appRepository: AppRepository,
        remoteRepository: RemoteRepository
    ): LandmarksRepository =
        LandmarksRepositoryImpl(db, appRepository, remoteRepository)

    /**
     * Returns the interface type, so consumers depend only on GeofencesRepository and the
     * implementation can be swapped here alone.
     */
    @Provides
    @Singleton
    fun provideGeofencesRepository(
        db: LocalDatabase,
        appRepository: AppRepository,
        remoteRepository: RemoteRepository
    ): GeofencesRepository =
        GeofencesRepositoryImpl(db, appRepository, remoteRepository)

    /**
     * Also needs the socket client and an EquipmentTypesRepository. That provider is unscoped, so
     * this singleton keeps the one instance it got at creation, which is a different object from
     * the ones other classes receive.
     */
    @Provides
    @Singleton
    fun providerEquipmentsRepository(
        db: LocalDatabase,
        appRepository: AppRepository,
        remoteRepository: RemoteRepository,
        actionCableSocketClient: ActionCableSocketClient,
        equipmentTypesRepository: EquipmentTypesRepository
    ): EquipmentRepository =
        EquipmentRepositoryImpl(db, appRepository, remoteRepository, actionCableSocketClient, equipmentTypesRepository)

    /**
     * Receives ApiService twice, directly and inside RemoteRepository, together with
     * LocalRepository and Context.
     */
    @Provides
    @Singleton
    fun provideGeocodingRepository(
        context: Context,
        remoteRepository: RemoteRepository,
        localRepository: LocalRepository,
        apiService: ApiService
    ): GeocodingRepository =
        GeocodingRepository(context, remoteRepository, localRepository, apiService)

    @Provides
    @Singleton
    fun providerDriversRepository(
        remoteRepository: RemoteRepository,
        localRepository: LocalRepository
    ): DriversRepository =
        DriversRepository(remoteRepository, localRepository)

    @Provides
    @Singleton
    fun providerEventTypesRepository(
        remoteRepository: RemoteRepository,
        localRepository: LocalRepository
    ): EventTypesRepository =
        EventTypesRepository(remoteRepository, localRepository)

    /**
     * Passes the same fixed key string as RemoteRepository and a literal version string, so
     * AppVersionRepository's version value changes only when this line does.
     */
    @Provides
    @Singleton
    fun providerAppVersionRepository(
        remoteRepository: RemoteRepository,
        sharedRepository: SharedRepository
    ): AppVersionRepository =
        AppVersionRepository(remoteRepository, sharedRepository, "YOUR_API_KEY", "4.10.8")

    @Provides
    @Singleton
    fun providerMapSettingsRepository(localRepository: LocalRepository): MapSettingsRepository =
        MapSettingsRepository(localRepository)

    @Provides
    @Singleton
    fun providerEquipmentHistoryRepository(context: Context, remoteRepository: RemoteRepository): EquipmentHistoryRepository =
        EquipmentHistoryRepository(context, remoteRepository)

    /**
     * Built from Context alone; AppVersionRepository is the repository here that depends on it.
     */
    @Provides
    @Singleton
    fun provideSharedRepository(context: Context): SharedRepository =
        SharedRepository(context)

    /**
     * Uses LocalDatabase directly rather than LocalDbService, alongside the general ApiService.
     */
    @Provides
    @Singleton
    fun provideSupportTicketRepository(db: LocalDatabase, apiService: ApiService): SupportTicketsRepository =
        SupportTicketsRepository(db, apiService)

    /**
     * Dagger ignores the missing provide prefix, because it keys the binding by the return type,
     * SubscriptionRepository.
     */
    @Provides
    @Singleton
    fun subscriptionRepository(
        apiService: ApiService
    ): SubscriptionRepository {
        return SubscriptionRepository(apiService = apiService)
    }

    /**
     * Unscoped, so each injection gets a new MediaTaskRepositoryImpl, and any state one consumer
     * puts in it is not seen by another.
     */
    @Provides
    fun mediaTaskRepository(
        apiService: ApiService
    ): MediaTaskRepository {
        return MediaTaskRepositoryImpl(apiService = apiService)
    }

    /**
     * Scoped as a singleton, unlike the other repositories below that are built from a single API
     * service.
     */
    @Provides
    @Singleton
    fun providerIncidentsRepository(server: ApiIncidentsService): IncidentsRepository {
        return IncidentsRepositoryImpl(server)
    }

    /**
     * A new instance is built at each injection, but every instance holds the same singleton
     * EquipmentRepository.
     */
    @Provides
    fun provideTemperatureSensorsRepository(
        server: ApiEquipmentTemperatureSensorsService,
        equipmentRepository: EquipmentRepository
    ): TemperatureSensorsRepository {
        return TemperatureSensorsRepositoryImpl(server, equipmentRepository)
    }

    /**
     * Receives the same socket client type that EquipmentRepositoryImpl gets; a new
     * ElectricLocksRepositoryImpl is built per injection.
     */
    @Provides
    fun provideElectricLocksRepository(
        server: ApiElectromechanicalLocksService,
        socketClient: ActionCableSocketClient
    ): ElectricLocksRepository  {
        return ElectricLocksRepositoryImpl(server, socketClient)
    }

    /**
     * Follows the same pattern as temperature sensors: an unscoped wrapper around its API service
     * plus the singleton EquipmentRepository.
     */
    @Provides
    fun provideFuelRepositoryRepository(
        server: ApiEquipmentFuelSensorsService,
        equipmentRepository: EquipmentRepository
    ): FuelRepository {
        return FuelRepositoryImpl(server, equipmentRepository)
    }

    /**
     * NotificationRepository takes appRepository before localRepository, the reverse of this
     * method's parameter order, so positional arguments must follow its constructor when either
     * side changes.
     */
    @Provides
    @Singleton
    fun provideNotificationRepository(
        context: Context, localRepository: LocalRepository,
        appRepository: AppRepository,
        remoteRepository: RemoteRepository, db: LocalDbService
    ): NotificationRepository {
        return NotificationRepository(context, appRepository, localRepository, remoteRepository, db)
    }

    /**
     * Unscoped; each injection wraps the groups API service in a new GroupsRepositoryImpl.
     */
    @Provides
    fun provideGroupsRepository(server: ApiGroupsService): GroupsRepository {
        return GroupsRepositoryImpl(server)
    }

    /**
     * CountryRepositoryImpl is imported from the equipment edit dialog package, not from the
     * repository package that holds the interface.
     */
    @Provides
    fun provideCountryRepository(server: ApiCountryService): CountryRepository {
        return CountryRepositoryImpl(server)
    }

    /**
     * Takes no inputs; EquipmentRepositoryImpl keeps the instance it received at creation, while
     * other consumers get fresh ones.
     */
    @Provides
    fun provideEquipmentTypesRepository(): EquipmentTypesRepository =
        EquipmentTypesRepositoryImpl()

    /**
     * Unscoped wrapper around the property fields API service.
     */
    @Provides
    fun providePropertyFieldsRepository(server: ApiPropertyFieldsService): PropertyFieldsRepository =
        PropertyFieldsRepositoryImpl(server)

    /**
     * MediaDeviceRepository comes from the livestreaming package, while its implementation comes
     * from the repository package.
     */
    @Provides
    fun provideMediaDeviceRepository(server: ApiMediaDeviceService): MediaDeviceRepository =
        MediaDeviceRepositoryImpl(server)

    /**
     * Built on the general ApiService; RestoreSession in ServicesModule is one consumer of this
     * binding.
     */
    @Provides
    fun provideAccountRepository(server: ApiService): AccountRepository =
        AccountRepositoryImpl(server)
}
