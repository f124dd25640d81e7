/*
 * Binds each feature's router interface to a concrete router class from the app's navigation
 * package, so feature code depends only on the interface while the app decides where each
 * navigation step leads. None of the providers is scoped, so Dagger calls the provider again and
 * creates a new router object at every injection point; state kept in a router is not shared
 * between two injected copies. The module has no constructor arguments, so Dagger creates it
 * itself, and the implementations are built with plain no-argument constructors rather than
 * through injection.
 */
package com.elvilio.mobile.locate.di

import com.elvilio.mobile.locate.navigation.BootstrapRouterImpl
import com.elvilio.mobile.locate.navigation.DirectionsRouterImpl
import com.elvilio.mobile.locate.navigation.DrawerRouterImpl
import com.elvilio.mobile.locate.navigation.EquipmentDetailsRouterImpl
import com.elvilio.mobile.locate.navigation.EquipmentHistoryRouterImpl
import com.elvilio.mobile.locate.navigation.ImmobilizerRouterImpl
import com.elvilio.mobile.locate.navigation.IncidentsRouterImpl
import com.elvilio.mobile.locate.navigation.LandmarkDetailsRouterImpl
import com.elvilio.mobile.locate.navigation.LiveMapRouterImpl
import com.elvilio.mobile.locate.navigation.MessagesRouterImpl
import com.elvilio.mobile.locate.navigation.SettingsRouterImpl
import com.elvilio.mobile.locate.navigation.SignInRouterImp
import com.elvilio.mobile.locate.navigation.SupportRouterImpl
import com.elvilio.mobile.locate.navigation.SupportScreenRouterImpl
import com.elvilio.mobile.locate.navigation.TempSensorsRouterImpl
import com.elvilio.mobile.module.bootstrap.BootstrapRouter
import com.elvilio.mobile.module.directions.DirectionsRouter
import com.elvilio.mobile.module.drawer.DrawerRouter
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsRouter
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryRouter
import com.elvilio.mobile.module.immobilizer.ImmobilizerRouter
import com.elvilio.mobile.module.incidents.IncidentsRouter
import com.elvilio.mobile.module.landmark.LandmarkDetailsRouter
import com.elvilio.mobile.module.livemap.LiveMapRouter
import com.elvilio.mobile.module.messages.MessagesRouter
import com.elvilio.mobile.module.settings.SettingsRouter
import com.elvilio.mobile.module.support.SupportRouter
import com.elvilio.mobile.module.supportscreens.SupportScreenRouter
import com.elvilio.mobile.module.tempsensors.TempSensorsRouter
import com.dravilin.signin.SignInRouter

import dagger.Module
import dagger.Provides

@Module
class NavigationModule {
    @Provides
    fun provideDirectionsRouter(): DirectionsRouter = DirectionsRouterImpl()

    /**
     * The return type, not the method name, is the binding key, so only one provider per router
     * interface may exist across all modules of AppComponent.
     */
    @Provides
    fun provideSignInRouter(): SignInRouter = SignInRouterImp()

    @Provides
    fun provideSettingsRouter(): SettingsRouter = SettingsRouterImpl()

    @Provides
    fun provideSupportScreenRouter(): SupportScreenRouter = SupportScreenRouterImpl()

    @Provides
    fun provideTempSensorsRouter(): TempSensorsRouter = TempSensorsRouterImpl()

    @Provides
    fun provideSupportRouter(): SupportRouter = SupportRouterImpl()

    @Provides
    fun provideMessagesRouter(): MessagesRouter = MessagesRouterImpl()

    /**
     * Creating the implementation directly means it receives nothing from the graph; if it ever
     * needs dependencies, it must get them through its constructor and this method must supply
     * them.
     */
    @Provides
    fun provideEquipmentDetailsRouter(): EquipmentDetailsRouter = EquipmentDetailsRouterImpl()

    @Provides
    fun provideImmobilizerRouter(): ImmobilizerRouter = ImmobilizerRouterImpl()

    @Provides
    fun provideEquipmentHistoryRouter(): EquipmentHistoryRouter = EquipmentHistoryRouterImpl()

    @Provides
    fun provideLandmarkDetailsRouter(): LandmarkDetailsRouter = LandmarkDetailsRouterImpl()

    @Provides
    fun provideIncidentsRouter(): IncidentsRouter = IncidentsRouterImpl()

    /**
     * A fresh LiveMapRouterImpl per injection, so two objects injected at the same moment still
     * hold different router instances.
     */
    @Provides
    fun provideLiveMapRouter(): LiveMapRouter = LiveMapRouterImpl()

    @Provides
    fun provideDrawerRouter(): DrawerRouter = DrawerRouterImpl()

    /**
     * Each router declared in a feature's dependency interface needs a provider like this one, or
     * AppComponent fails to compile.
     */
    @Provides
    fun provideBootstrapRouter(): BootstrapRouter = BootstrapRouterImpl()
}
