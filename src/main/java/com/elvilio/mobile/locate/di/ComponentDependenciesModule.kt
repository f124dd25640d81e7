/*
 * Builds a multibound map from each feature's dependency interface class to the single
 * AppComponent instance, typed as ComponentDependencies. Each @Binds entry only upcasts the
 * component and creates nothing, so every value in the map is the same object. Code that holds the
 * map can fetch the entry for an interface class and cast it back to that interface, which works
 * because AppComponent extends every interface used as a key here. The module is abstract with a
 * private constructor, so Dagger never instantiates it and only reads the binding declarations.
 */
package com.elvilio.mobile.locate.di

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
import com.dravilin.signin.ComponentDependencies
import com.dravilin.signin.ComponentDependenciesKey
import com.dravilin.signin.di.SignInComponentDependencies

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The AppComponent parameter is satisfied by the component itself, which Dagger can always inject
 * into its own graph.
 */
@Module
abstract class ComponentDependenciesModule private constructor() {

    @Binds
    @IntoMap
    @ComponentDependenciesKey(SignInComponentDependencies::class)
    abstract fun provideSignInComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(SettingsComponentDependencies::class)
    abstract fun provideSettingsComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(SupportScreensDependencies::class)
    abstract fun provideSupportScreensDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(TempSensorsComponentDependencies::class)
    abstract fun provideTempSensorsComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(FuelComponentDependencies::class)
    abstract fun provideFuelComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(SocketLogsComponentDependencies::class)
    abstract fun provideSocketLogsComponentDependencies(component: AppComponent): ComponentDependencies

    /**
     * The key is the class object, so this entry stays separate from the
     * SupportScreensDependencies one above even though both belong to support features.
     */
    @Binds
    @IntoMap
    @ComponentDependenciesKey(SupportComponentDependencies::class)
    abstract fun provideSupportComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(MessagesComponentDependencies::class)
    abstract fun provideMessagesComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(DirectionsComponentDependencies::class)
    abstract fun provideDirectionsComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(EquipmentComponentDependencies::class)
    abstract fun provideEquipmentComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(ImmobilizerComponentDependencies::class)
    abstract fun provideImmobilizerComponentDependencies(component: AppComponent): ComponentDependencies

    /**
     * The geofence interface sits outside a di package, but the package makes no difference here
     * because the key is the class object itself.
     */
    @Binds
    @IntoMap
    @ComponentDependenciesKey(GeofenceComponentDependencies::class)
    abstract fun provideGeofenceComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(LandmarksComponentDependencies::class)
    abstract fun provideLandmarksComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(EquipmentHistoryComponentDependencies::class)
    abstract fun provideEquipmentHistoryComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(IncidentsComponentDependencies::class)
    abstract fun provideIncidentsComponentDependencies(component: AppComponent): ComponentDependencies

    /**
     * A key class missing from AppComponent's supertypes would still compile here, but casting the
     * value back to that interface would fail at run time.
     */
    @Binds
    @IntoMap
    @ComponentDependenciesKey(LivemapComponentComponentDependencies::class)
    abstract fun provideLivemapComponentComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(DrawerComponentDependencies::class)
    abstract fun provideDrawerComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(BootstrapComponentDependencies::class)
    abstract fun provideBootstrapComponentDependencies(component: AppComponent): ComponentDependencies

    @Binds
    @IntoMap
    @ComponentDependenciesKey(LiveStreamingComponentDependencies::class)
    abstract fun provideLiveStreamingComponentDependencies(component: AppComponent): ComponentDependencies

    /**
     * The method name breaks the provideXDependencies pattern of the others; Dagger ignores method
     * names and reads only the key and the return type.
     */
    @Binds
    @IntoMap
    @ComponentDependenciesKey(MapSelectionComponentDependencies::class)
    abstract fun provideMapSelectionComponent(component: AppComponent): ComponentDependencies

}
