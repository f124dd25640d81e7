/*
 * Root Dagger component built from seven modules, with singleton scope for the bindings it holds.
 * Its interface extends a dependency interface from each feature, so this one component object can
 * serve as the dependency provider for any of them; ComponentDependenciesModule puts this same
 * component into a map keyed by those interfaces. The three inject methods fill fields in objects
 * Dagger does not construct itself: the application, the main activity model's factory and the
 * push message service.
 */
package com.elvilio.mobile.locate.di

import com.elvilio.mobile.locate.App
import com.elvilio.mobile.locate.MainActivityModel
import com.elvilio.mobile.locate.services.PushMessageService
import com.elvilio.mobile.module.bootstrap.di.BootstrapComponentDependencies
import com.elvilio.mobile.module.directions.di.DirectionsComponentDependencies
import com.elvilio.mobile.module.drawer.di.DrawerComponentDependencies
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies
import com.elvilio.mobile.module.fuel.di.FuelComponentDependencies
import com.elvilio.mobile.module.geofence.GeofenceComponentDependencies
import com.elvilio.mobile.module.history.di.EquipmentHistoryComponentDependencies
import com.elvilio.mobile.module.immobilizer.di.ImmobilizerComponentDependencies
import com.elvilio.mobile.module.incidents.di.IncidentsComponentDependencies
import com.elvilio.mobile.module.landmark.di.LandmarksComponentDependencies
import com.elvilio.mobile.module.livemap.di.LivemapComponentComponentDependencies
import com.elvilio.mobile.module.livestreaming.di.LiveStreamingComponentDependencies
import com.elvilio.mobile.module.mapselection.di.MapSelectionComponentDependencies
import com.elvilio.mobile.module.messages.di.MessagesComponentDependencies
import com.elvilio.mobile.module.settings.di.SettingsComponentDependencies
import com.elvilio.mobile.module.socketlogs.di.SocketLogsComponentDependencies
import com.elvilio.mobile.module.support.di.SupportComponentDependencies
import com.elvilio.mobile.module.supportscreens.di.SupportScreensDependencies
import com.elvilio.mobile.module.tempsensors.di.TempSensorsComponentDependencies
import com.dravilin.signin.di.SignInComponentDependencies

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        RemoteModule::class,
        RepositoryModule::class,
        ServicesModule::class,
        RoomModule::class,
        ComponentDependenciesModule::class,
        NavigationModule::class
    ]
)
/**
 * Each provision method declared by these interfaces must have a binding in the modules, or Dagger
 * fails at compile time; a new feature needs its interface added here and a matching map entry in
 * ComponentDependenciesModule.
 */
interface AppComponent :
    SignInComponentDependencies,
    SettingsComponentDependencies,
    SupportScreensDependencies,
    TempSensorsComponentDependencies,
    FuelComponentDependencies,
    SocketLogsComponentDependencies,
    SupportComponentDependencies,
    MessagesComponentDependencies,
    DirectionsComponentDependencies,
    EquipmentComponentDependencies,
    ImmobilizerComponentDependencies,
    GeofenceComponentDependencies,
    LandmarksComponentDependencies,
    EquipmentHistoryComponentDependencies,
    IncidentsComponentDependencies,
    LivemapComponentComponentDependencies,
    DrawerComponentDependencies,
    BootstrapComponentDependencies,
    LiveStreamingComponentDependencies,
    MapSelectionComponentDependencies {


    /**
     * Members injection: fields of the application are only filled once this is called, so reads
     * before it see them unset.
     */
    fun inject(application: App)

    fun inject(factory: MainActivityModel.Factory)

    fun inject(pushMessageService: PushMessageService)

}
