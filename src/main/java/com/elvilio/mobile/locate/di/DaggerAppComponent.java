/*
 * Wires the application's object graph by hand: it builds providers for the context, database,
 * HTTP stack, socket client and repositories, and exposes them through the AppComponent methods
 * that feature modules and injected classes call. A Builder collects up to six modules and fills
 * in defaults, then the constructor keeps four of them and initialize links the providers in
 * dependency order. Most providers are wrapped in DoubleCheck, so each object is created lazily on
 * its first get() and reused for the life of this component. Other methods call a module method
 * directly on every call, so those results are not shared. The App receives this component through
 * a map keyed by 20 dependency interfaces, all of which point back to the same instance.
 */
package com.elvilio.mobile.locate.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.elvilio.mobile.locate.App;
import com.elvilio.mobile.locate.App_MembersInjector;
import com.elvilio.mobile.locate.MainActivityModel;
import com.elvilio.mobile.locate.MainActivityModel_Factory_MembersInjector;
import com.elvilio.mobile.locate.services.PushMessageService;
import com.elvilio.mobile.locate.services.PushMessageService_MembersInjector;
import com.elvilio.mobile.module.bootstrap.BootstrapRouter;
import com.elvilio.mobile.module.bootstrap.di.BootstrapComponentDependencies;
import com.elvilio.mobile.module.core.AuthInterceptor;
import com.elvilio.mobile.module.core.PushMessageManager;
import com.elvilio.mobile.module.core.etc.ClearAppCache;
import com.elvilio.mobile.module.core.etc.ConnectivityService;
import com.elvilio.mobile.module.core.models.AppInfoModel;
import com.elvilio.mobile.module.data.ErrorInterceptor;
import com.elvilio.mobile.module.data.ReceivedCookiesInterceptor;
import com.elvilio.mobile.module.data.RestoreSession;
import com.elvilio.mobile.module.data.SessionLogout;
import com.elvilio.mobile.module.data.dao.LocalDatabase;
import com.elvilio.mobile.module.data.etc.UserSettingsCoordinator;
import com.elvilio.mobile.module.data.repository.AccountRepository;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.AppVersionRepository;
import com.elvilio.mobile.module.data.repository.CountryRepository;
import com.elvilio.mobile.module.data.repository.DriversRepository;
import com.elvilio.mobile.module.data.repository.EquipmentHistoryRepository;
import com.elvilio.mobile.module.data.repository.EventTypesRepository;
import com.elvilio.mobile.module.data.repository.FuelRepository;
import com.elvilio.mobile.module.data.repository.GeocodingRepository;
import com.elvilio.mobile.module.data.repository.GeofencesRepository;
import com.elvilio.mobile.module.data.repository.GroupsRepository;
import com.elvilio.mobile.module.data.repository.IncidentsRepository;
import com.elvilio.mobile.module.data.repository.LandmarksRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.MapSettingsRepository;
import com.elvilio.mobile.module.data.repository.MediaTaskRepository;
import com.elvilio.mobile.module.data.repository.NotificationRepository;
import com.elvilio.mobile.module.data.repository.PropertyFieldsRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.repository.SharedRepository;
import com.elvilio.mobile.module.data.repository.SubscriptionRepository;
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository;
import com.elvilio.mobile.module.data.repository.electromechanicalLocks.ElectricLocksRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;
import com.elvilio.mobile.module.data.server.ApiCountryService;
import com.elvilio.mobile.module.data.server.ApiElectromechanicalLocksService;
import com.elvilio.mobile.module.data.server.ApiEquipmentFuelSensorsService;
import com.elvilio.mobile.module.data.server.ApiEquipmentTemperatureSensorsService;
import com.elvilio.mobile.module.data.server.ApiGroupsService;
import com.elvilio.mobile.module.data.server.ApiMediaDeviceService;
import com.elvilio.mobile.module.data.server.ApiPropertyFieldsService;
import com.elvilio.mobile.module.data.server.ApiService;
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;
import com.elvilio.mobile.module.directions.DirectionsRouter;
import com.elvilio.mobile.module.directions.di.DirectionsComponentDependencies;
import com.elvilio.mobile.module.drawer.DrawerRouter;
import com.elvilio.mobile.module.drawer.di.DrawerComponentDependencies;
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsRouter;
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder;
import com.elvilio.mobile.module.equipment.di.EquipmentComponentDependencies;
import com.elvilio.mobile.module.fuel.di.FuelComponentDependencies;
import com.elvilio.mobile.module.geofence.GeofenceComponentDependencies;
import com.elvilio.mobile.module.history.di.EquipmentHistoryComponentDependencies;
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryRouter;
import com.elvilio.mobile.module.immobilizer.ImmobilizerRouter;
import com.elvilio.mobile.module.immobilizer.di.ImmobilizerComponentDependencies;
import com.elvilio.mobile.module.incidents.IncidentsRouter;
import com.elvilio.mobile.module.incidents.di.IncidentsComponentDependencies;
import com.elvilio.mobile.module.landmark.LandmarkDetailsRouter;
import com.elvilio.mobile.module.landmark.di.LandmarksComponentDependencies;
import com.elvilio.mobile.module.livemap.LiveMapRouter;
import com.elvilio.mobile.module.livemap.di.LivemapComponentComponentDependencies;
import com.elvilio.mobile.module.livestreaming.data.MediaDeviceRepository;
import com.elvilio.mobile.module.livestreaming.di.LiveStreamingComponentDependencies;
import com.elvilio.mobile.module.mapselection.di.MapSelectionComponentDependencies;
import com.elvilio.mobile.module.messages.MessagesRouter;
import com.elvilio.mobile.module.messages.di.MessagesComponentDependencies;
import com.elvilio.mobile.module.settings.SettingsRouter;
import com.elvilio.mobile.module.settings.di.SettingsComponentDependencies;
import com.elvilio.mobile.module.socketlogs.di.SocketLogsComponentDependencies;
import com.elvilio.mobile.module.support.SupportRouter;
import com.elvilio.mobile.module.support.di.SupportComponentDependencies;
import com.elvilio.mobile.module.supportscreens.SupportScreenRouter;
import com.elvilio.mobile.module.supportscreens.di.SupportScreensDependencies;
import com.elvilio.mobile.module.tempsensors.TempSensorsRouter;
import com.elvilio.mobile.module.tempsensors.di.TempSensorsComponentDependencies;
import com.dravilin.signin.ComponentDependencies;
import com.dravilin.signin.SignInRouter;
import com.dravilin.signin.di.SignInComponentDependencies;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent, and through it every feature dependency interface that
 * getMapOfClassOfAndComponentDependencies registers, so a single instance serves all features.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The four module fields are read after construction by the methods that call module functions
   * directly; appModule and roomModule are used only inside initialize and so are not kept.
   */
  private ServicesModule servicesModule;

  private RepositoryModule repositoryModule;

  private RemoteModule remoteModule;

  private NavigationModule navigationModule;

  /**
   * Memoized application context; the database, auth interceptor, shared preferences, connectivity
   * service and several repositories all read from this one provider.
   */
  private Provider<Context> providesAppContextProvider;

  private Provider<SharedPreferences> provideSharedPrefProvider;

  private Provider<AuthInterceptor> provideAuthInterceptorProvider;

  private Provider<SharedRepository> provideSharedRepositoryProvider;

  private Provider<LocalRepository> provideLocalRepositoryProvider;

  private Provider<ReceivedCookiesInterceptor> provideReceivedCookiesInterceptorProvider;

  private Provider<ErrorInterceptor> provideErrorInterceptorProvider;

  /**
   * The single OkHttpClient is shared by Retrofit and the ActionCable socket client, so both use
   * the same interceptors.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Every Retrofit API service in this class, whether memoized or built per call, is created from
   * this one cached Retrofit instance.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<ConnectivityService> providerConnectivityServiceProvider;

  /**
   * Cached socket client; the equipment and electric locks repositories, session restore and
   * logout, and MainActivityModel.Factory all receive this same instance.
   */
  private Provider<ActionCableSocketClient> providerActionCableSocketClientProvider;

  /**
   * Kept as the concrete factory type and not wrapped in DoubleCheck, so nothing here caches what
   * it returns; the equipment repository still reads it only once, because that repository is
   * itself memoized.
   */
  private RepositoryModule_ProvideEquipmentTypesRepositoryFactory
      provideEquipmentTypesRepositoryProvider;

  private Provider<EquipmentRepository> providerEquipmentsRepositoryProvider;

  private Provider<DriversRepository> providerDriversRepositoryProvider;

  private Provider<GeocodingRepository> provideGeocodingRepositoryProvider;

  private Provider<ApiElectromechanicalLocksService>
      provideApiElectromechanicalLocksServiceProvider;

  /**
   * Memoized database created from the app context; the equipment, support ticket, landmark and
   * geofence repositories take it directly, and the local repository takes it through
   * provideLocalDbServiceProvider.
   */
  private Provider<LocalDatabase> provideDatabaseProvider;

  private Provider<EquipmentHistoryRepository> providerEquipmentHistoryRepositoryProvider;

  private Provider<EventTypesRepository> providerEventTypesRepositoryProvider;

  /**
   * Not memoized here; each get() asks the room module again, given the cached database.
   */
  private RoomModule_ProvideLocalDbServiceFactory provideLocalDbServiceProvider;

  private Provider<SupportTicketsRepository> provideSupportTicketRepositoryProvider;

  private Provider<IncidentsRepository> providerIncidentsRepositoryProvider;

  private Provider<LandmarksRepository> providerLandmarksRepositoryProvider;

  private Provider<GeofencesRepository> provideGeofencesRepositoryProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryProvider;

  private Provider<AppVersionRepository> providerAppVersionRepositoryProvider;

  private Provider<MapSettingsRepository> providerMapSettingsRepositoryProvider;

  private Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private Provider<AppInfoModel> provideAppInfoModelProvider;

  private Provider<AppRepository> provideAppRepositoryProvider;

  /**
   * Modules must be copied before initialize runs, because initialize and the later direct module
   * calls both depend on the builder having filled in the defaults.
   */
  private DaggerAppComponent(Builder builder) {
    this.navigationModule = builder.navigationModule;
    this.servicesModule = builder.servicesModule;
    this.remoteModule = builder.remoteModule;
    this.repositoryModule = builder.repositoryModule;
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this method is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the fuel sensors API service from the cached Retrofit on each call; only
   * provideFuelRepository uses it, so every fuel repository gets its own service object.
   */
  private ApiEquipmentFuelSensorsService getApiEquipmentFuelSensorsService() {
    return RemoteModule_ProvideApiEquipmentFuelSensorsServiceFactory
        .proxyProvideApiEquipmentFuelSensorsService(remoteModule, provideRetrofitProvider.get());
  }

  /**
   * Creates a new country API service on each call; used only by provideCountryRepository.
   */
  private ApiCountryService getApiCountryService() {
    return RemoteModule_ProvideApiCountryServiceFactory
        .proxyProvideApiCountryService(remoteModule, provideRetrofitProvider.get());
  }

  /**
   * Creates a new property fields API service on each call; used only by
   * providePropertyFieldsRepository.
   */
  private ApiPropertyFieldsService getApiPropertyFieldsService() {
    return RemoteModule_ProvideApiPropertyFieldsServiceFactory
        .proxyProvideApiPropertyFieldsService(remoteModule, provideRetrofitProvider.get());
  }

  /**
   * Creates a new groups API service on each call; used only by provideGroupsRepository.
   */
  private ApiGroupsService getApiGroupsService() {
    return RemoteModule_ProvideApiGroupsServiceFactory
        .proxyProvideApiGroupsService(remoteModule, provideRetrofitProvider.get());
  }

  /**
   * Builds an account repository on each call over the shared ApiService; only
   * provideRestoreSession uses it.
   */
  private AccountRepository getAccountRepository() {
    return RepositoryModule_ProvideAccountRepositoryFactory
        .proxyProvideAccountRepository(repositoryModule, provideApiServiceProvider.get());
  }

  /**
   * Creates a new media device API service on each call; used only by
   * provideMediaDeviceRepository.
   */
  private ApiMediaDeviceService getApiMediaDeviceService() {
    return RemoteModule_ProvideApiMediaDeviceServiceFactory
        .proxyProvideApiMediaDeviceService(remoteModule, provideRetrofitProvider.get());
  }

  /**
   * Builds a new map on each call in which every key is a feature dependency interface and every
   * value is this component, so a feature can look up its dependencies by interface class and cast
   * the result.
   */
  private Map<Class<? extends ComponentDependencies>, ComponentDependencies> getMapOfClassOfAndComponentDependencies() {
    // The expected size of 20 matches the 20 entries below; Guava's ImmutableMap builder throws at
    // build() if the same class were put twice, so each interface may appear only once.
    return ImmutableMap.<Class<? extends ComponentDependencies>, ComponentDependencies>builderWithExpectedSize(20)
    .put(SignInComponentDependencies.class, this)
    .put(SettingsComponentDependencies.class, this)
    .put(SupportScreensDependencies.class, this)
    .put(TempSensorsComponentDependencies.class, this)
    .put(FuelComponentDependencies.class, this)
    .put(SocketLogsComponentDependencies.class, this)
    .put(SupportComponentDependencies.class, this)
    .put(MessagesComponentDependencies.class, this)
    .put(DirectionsComponentDependencies.class, this)
    .put(EquipmentComponentDependencies.class, this)
    .put(ImmobilizerComponentDependencies.class, this)
    .put(GeofenceComponentDependencies.class, this)
    .put(LandmarksComponentDependencies.class, this)
    .put(EquipmentHistoryComponentDependencies.class, this)
    .put(IncidentsComponentDependencies.class, this)
    .put(LivemapComponentComponentDependencies.class, this)
    .put(DrawerComponentDependencies.class, this)
    .put(BootstrapComponentDependencies.class, this)
    .put(LiveStreamingComponentDependencies.class, this)
    .put(MapSelectionComponentDependencies.class, this)
    .build();
  }

  /**
   * Only creates and links providers; no dependency is constructed here, since DoubleCheck and the
   * factories defer every module call until the first get(). Each field must be assigned before
   * any later line passes it on, because a factory keeps the reference it was given and a field
   * that was still null would be stored as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The app info model and app repository have no inputs from other providers, so they can come
    // first.
    this.provideAppInfoModelProvider = DoubleCheck.provider(AppModule_ProvideAppInfoModelFactory.create(builder.appModule));
    this.provideAppRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAppRepositoryFactory.create(builder.repositoryModule));
    // Context is set up early because the database, auth interceptor, shared preferences and
    // several repositories below take this provider.
    this.providesAppContextProvider = DoubleCheck.provider(AppModule_ProvidesAppContextFactory.create(builder.appModule));
    // The database depends on the context provider above, and the local db service wraps the
    // database provider, so these three lines must stay in this order.
    this.provideDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideDatabaseFactory.create(builder.roomModule, providesAppContextProvider));
    this.provideLocalDbServiceProvider = RoomModule_ProvideLocalDbServiceFactory.create(builder.roomModule, provideDatabaseProvider);
    this.provideLocalRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideLocalRepositoryFactory.create(builder.repositoryModule, provideLocalDbServiceProvider));
    // Start of the HTTP chain: the auth interceptor, shared preferences, cookie interceptor and
    // error interceptor must all exist before the OkHttpClient line that receives them.
    this.provideAuthInterceptorProvider = DoubleCheck.provider(RemoteModule_ProvideAuthInterceptorFactory.create(builder.remoteModule, providesAppContextProvider));
    this.provideSharedPrefProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefFactory.create(builder.appModule, providesAppContextProvider));
    this.provideReceivedCookiesInterceptorProvider = DoubleCheck.provider(RemoteModule_ProvideReceivedCookiesInterceptorFactory.create(builder.remoteModule, provideSharedPrefProvider));
    this.provideErrorInterceptorProvider = DoubleCheck.provider(RemoteModule_ProvideErrorInterceptorFactory.create(builder.remoteModule));
    // The OkHttpClient receives the three interceptor providers in a fixed order: auth, received
    // cookies, then error.
    this.provideOkHttpClientProvider = DoubleCheck.provider(RemoteModule_ProvideOkHttpClientFactory.create(builder.remoteModule, provideAuthInterceptorProvider, provideReceivedCookiesInterceptorProvider, provideErrorInterceptorProvider));
    this.provideGsonProvider = DoubleCheck.provider(RemoteModule_ProvideGsonFactory.create(builder.remoteModule));
    // Retrofit needs both the cached OkHttpClient and Gson, so it follows them; ApiService then
    // follows Retrofit. For example, the first provideApiService() call creates the context,
    // interceptors, client, Gson, Retrofit and ApiService once each, and later calls return the
    // same ApiService.
    this.provideRetrofitProvider = DoubleCheck.provider(RemoteModule_ProvideRetrofitFactory.create(builder.remoteModule, provideOkHttpClientProvider, provideGsonProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(RemoteModule_ProvideApiServiceFactory.create(builder.remoteModule, provideRetrofitProvider));
    // The subscription repository only needs ApiService, so it can come as soon as that provider
    // exists.
    this.subscriptionRepositoryProvider = DoubleCheck.provider(RepositoryModule_SubscriptionRepositoryFactory.create(builder.repositoryModule, provideApiServiceProvider));
    // The remote repository combines ApiService, the auth interceptor and the context, and most
    // repositories below depend on it, so it must precede them.
    this.provideRemoteRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRemoteRepositoryFactory.create(builder.repositoryModule, provideApiServiceProvider, provideAuthInterceptorProvider, providesAppContextProvider));
    // The connectivity service must be wired before the socket client, which takes it together
    // with the shared OkHttpClient.
    this.providerConnectivityServiceProvider = DoubleCheck.provider(ServicesModule_ProviderConnectivityServiceFactory.create(builder.servicesModule, providesAppContextProvider));
    this.providerActionCableSocketClientProvider = DoubleCheck.provider(RemoteModule_ProviderActionCableSocketClientFactory.create(builder.remoteModule, providerConnectivityServiceProvider, provideOkHttpClientProvider));
    // Only the equipment repository on the next line takes this factory.
    this.provideEquipmentTypesRepositoryProvider = RepositoryModule_ProvideEquipmentTypesRepositoryFactory.create(builder.repositoryModule);
    // The equipment repository takes the database, app repository, remote repository, socket
    // client and equipment types, so each of those providers must already be assigned.
    this.providerEquipmentsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProviderEquipmentsRepositoryFactory.create(builder.repositoryModule, provideDatabaseProvider, provideAppRepositoryProvider, provideRemoteRepositoryProvider, providerActionCableSocketClientProvider, provideEquipmentTypesRepositoryProvider));
    this.providerDriversRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProviderDriversRepositoryFactory.create(builder.repositoryModule, provideRemoteRepositoryProvider, provideLocalRepositoryProvider));
    // The electric locks API service is cached here, unlike the per-call API services built by the
    // private getters above.
    this.provideApiElectromechanicalLocksServiceProvider = DoubleCheck.provider(RemoteModule_ProvideApiElectromechanicalLocksServiceFactory.create(builder.remoteModule, provideRetrofitProvider));
    // History and event types repositories both build on the remote repository; event types also
    // reads the local repository.
    this.providerEquipmentHistoryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProviderEquipmentHistoryRepositoryFactory.create(builder.repositoryModule, providesAppContextProvider, provideRemoteRepositoryProvider));
    this.providerEventTypesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProviderEventTypesRepositoryFactory.create(builder.repositoryModule, provideRemoteRepositoryProvider, provideLocalRepositoryProvider));
    this.provideSupportTicketRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSupportTicketRepositoryFactory.create(builder.repositoryModule, provideDatabaseProvider, provideApiServiceProvider));
    // The incidents API service factory is created inline and not stored, but because the
    // repository is memoized the service is built at most once, when the repository is first
    // requested.
    this.providerIncidentsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProviderIncidentsRepositoryFactory.create(builder.repositoryModule, RemoteModule_ProvideApiIncidentsServiceFactory.create(builder.remoteModule, provideRetrofitProvider)));
    this.providerLandmarksRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProviderLandmarksRepositoryFactory.create(builder.repositoryModule, provideDatabaseProvider, provideAppRepositoryProvider, provideRemoteRepositoryProvider));
    this.provideGeofencesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeofencesRepositoryFactory.create(builder.repositoryModule, provideDatabaseProvider, provideAppRepositoryProvider, provideRemoteRepositoryProvider));
    // The notification repository has the widest set of inputs here: context, local, app and
    // remote repositories, plus the non-memoized local db service provider.
    this.provideNotificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNotificationRepositoryFactory.create(builder.repositoryModule, providesAppContextProvider, provideLocalRepositoryProvider, provideAppRepositoryProvider, provideRemoteRepositoryProvider, provideLocalDbServiceProvider));
    // The shared repository must be assigned before the app version repository on the next line,
    // which takes it.
    this.provideSharedRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSharedRepositoryFactory.create(builder.repositoryModule, providesAppContextProvider));
    this.providerAppVersionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProviderAppVersionRepositoryFactory.create(builder.repositoryModule, provideRemoteRepositoryProvider, provideSharedRepositoryProvider));
    this.providerMapSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProviderMapSettingsRepositoryFactory.create(builder.repositoryModule, provideLocalRepositoryProvider));
    // Last in order because it reads context, remote and local repositories and ApiService, all
    // set above.
    this.provideGeocodingRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeocodingRepositoryFactory.create(builder.repositoryModule, providesAppContextProvider, provideRemoteRepositoryProvider, provideLocalRepositoryProvider, provideApiServiceProvider));
  }

  /**
   * Router methods call the navigation module on every call; nothing in this class caches the
   * result.
   */
  @Override
  public SignInRouter provideSignInRouter() {
    return NavigationModule_ProvideSignInRouterFactory.proxyProvideSignInRouter(navigationModule);
  }

  /**
   * Returns the same cached instance as provideAppInfoModel, since both read
   * provideAppInfoModelProvider.
   */
  @Override
  public AppInfoModel provideAppInfo() {
    return provideAppInfoModelProvider.get();
  }

  /**
   * Same cached instance as provideAppRepository; two interface method names resolve to one
   * provider.
   */
  @Override
  public AppRepository providerAppRepository() {
    return provideAppRepositoryProvider.get();
  }

  /**
   * Same cached instance as provideLocalRepository.
   */
  @Override
  public LocalRepository providerLocalRepository() {
    return provideLocalRepositoryProvider.get();
  }

  @Override
  public SettingsRouter provideSettingsRouter() {
    return NavigationModule_ProvideSettingsRouterFactory.proxyProvideSettingsRouter(navigationModule);
  }

  /**
   * Calls the services module on every call with no arguments; nothing here caches the
   * coordinator.
   */
  @Override
  public UserSettingsCoordinator provideUserSettingsCoordinator() {
    return ServicesModule_ProvideUserSettingsCoordinatorFactory.proxyProvideUserSettingsCoordinator(servicesModule);
  }

  @Override
  public SupportScreenRouter provideSupportScreenRouter() {
    return NavigationModule_ProvideSupportScreenRouterFactory.proxyProvideSupportScreenRouter(navigationModule);
  }

  /**
   * Builds a new temperature sensors API service over the shared Retrofit on each call.
   */
  @Override
  public ApiEquipmentTemperatureSensorsService provideApiEquipmentTemperatureSensorsService() {
    return RemoteModule_ProvideApiEquipmentTemperatureSensorsServiceFactory.proxyProvideApiEquipmentTemperatureSensorsService(remoteModule, provideRetrofitProvider.get());
  }

  @Override
  public TempSensorsRouter provideTempSensorsRouter() {
    return NavigationModule_ProvideTempSensorsRouterFactory.proxyProvideTempSensorsRouter(navigationModule);
  }

  @Override
  public SupportRouter provideSupportRouter() {
    return NavigationModule_ProvideSupportRouterFactory.proxyProvideSupportRouter(navigationModule);
  }

  /**
   * Memoized; every caller gets the repository built over the shared ApiService.
   */
  @Override
  public SubscriptionRepository provideSubscriptionRepository() {
    return subscriptionRepositoryProvider.get();
  }

  /**
   * Same cached instance as provideEquipmentRepository.
   */
  @Override
  public EquipmentRepository providerEquipmentRepository() {
    return providerEquipmentsRepositoryProvider.get();
  }

  @Override
  public MessagesRouter provideRouter() {
    return NavigationModule_ProvideMessagesRouterFactory.proxyProvideMessagesRouter(navigationModule);
  }

  @Override
  public DirectionsRouter provideDirectionsRouter() {
    return NavigationModule_ProvideDirectionsRouterFactory.proxyProvideDirectionsRouter(navigationModule);
  }

  /**
   * Exposes the shared Retrofit itself, the same instance from which every API service here is
   * created.
   */
  @Override
  public Retrofit provideRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public EquipmentDetailsRouter provideEquipmentDetailsRouter() {
    return NavigationModule_ProvideEquipmentDetailsRouterFactory.proxyProvideEquipmentDetailsRouter(navigationModule);
  }

  @Override
  public DriversRepository provideDriversRepository() {
    return providerDriversRepositoryProvider.get();
  }

  /**
   * Creates a new electric locks repository on each call, but over the cached locks API service
   * and socket client, so those are shared between all of them.
   */
  @Override
  public ElectricLocksRepository provideElectricLocksRepository() {
    return RepositoryModule_ProvideElectricLocksRepositoryFactory.proxyProvideElectricLocksRepository(repositoryModule, provideApiElectromechanicalLocksServiceProvider.get(), providerActionCableSocketClientProvider.get());
  }

  @Override
  public FuelRepository provideFuelRepository() {
    // Each call yields a new fuel repository with a new fuel sensors service, paired with the
    // shared equipment repository.
    return RepositoryModule_ProvideFuelRepositoryRepositoryFactory.proxyProvideFuelRepositoryRepository(repositoryModule, getApiEquipmentFuelSensorsService(), providerEquipmentsRepositoryProvider.get());
  }

  @Override
  public CountryRepository provideCountryRepository() {
    // A new country repository with its own API service on each call.
    return RepositoryModule_ProvideCountryRepositoryFactory.proxyProvideCountryRepository(repositoryModule, getApiCountryService());
  }

  @Override
  public PropertyFieldsRepository providePropertyFieldsRepository() {
    // A new property fields repository with its own API service on each call.
    return RepositoryModule_ProvidePropertyFieldsRepositoryFactory.proxyProvidePropertyFieldsRepository(repositoryModule, getApiPropertyFieldsService());
  }

  @Override
  public ImmobilizerRouter provideImmobilizerRouter() {
    return NavigationModule_ProvideImmobilizerRouterFactory.proxyProvideImmobilizerRouter(navigationModule);
  }

  @Override
  public EquipmentBadgeBuilder provideEquipmentBadgeBuilder() {
    // A new badge builder on each call, reading the shared app repository; provideBadgeBuilder
    // goes through this same path.
    return ServicesModule_ProvideEquipmentBadgeBuilderFactory.proxyProvideEquipmentBadgeBuilder(servicesModule, provideAppRepositoryProvider.get());
  }

  @Override
  public LandmarkDetailsRouter provideLandmarkDetailsRouter() {
    return NavigationModule_ProvideLandmarkDetailsRouterFactory.proxyProvideLandmarkDetailsRouter(navigationModule);
  }

  @Override
  public GroupsRepository provideGroupsRepository() {
    // A new groups repository with its own API service on each call.
    return RepositoryModule_ProvideGroupsRepositoryFactory.proxyProvideGroupsRepository(repositoryModule, getApiGroupsService());
  }

  @Override
  public EquipmentHistoryRepository provideEquipmentHistoryRepository() {
    return providerEquipmentHistoryRepositoryProvider.get();
  }

  @Override
  public EquipmentHistoryRouter provideEquipmentHistoryRouter() {
    return NavigationModule_ProvideEquipmentHistoryRouterFactory.proxyProvideEquipmentHistoryRouter(navigationModule);
  }

  @Override
  public MediaTaskRepository provideMediaTaskRepository() {
    // A new media task repository on each call over the shared ApiService.
    return RepositoryModule_MediaTaskRepositoryFactory.proxyMediaTaskRepository(repositoryModule, provideApiServiceProvider.get());
  }

  @Override
  public EventTypesRepository provideEventTypesRepository() {
    return providerEventTypesRepositoryProvider.get();
  }

  @Override
  public IncidentsRouter provideIncidentsRouter() {
    return NavigationModule_ProvideIncidentsRouterFactory.proxyProvideIncidentsRouter(navigationModule);
  }

  @Override
  public LiveMapRouter provideLiveMapRouter() {
    return NavigationModule_ProvideLiveMapRouterFactory.proxyProvideLiveMapRouter(navigationModule);
  }

  /**
   * Delegates so that both badge builder methods stay on one path; each still returns a new
   * object.
   */
  @Override
  public EquipmentBadgeBuilder provideBadgeBuilder() {
    return provideEquipmentBadgeBuilder();
  }

  @Override
  public DrawerRouter provideDrawerRouter() {
    return NavigationModule_ProvideDrawerRouterFactory.proxyProvideDrawerRouter(navigationModule);
  }

  @Override
  public SupportTicketsRepository provideSupportTicketsRepository() {
    return provideSupportTicketRepositoryProvider.get();
  }

  @Override
  public IncidentsRepository provideIncidentsRepository() {
    return providerIncidentsRepositoryProvider.get();
  }

  @Override
  public PushMessageManager providePushMessageManager() {
    // Calls the services module on every call; provideSessionLogout makes the same module call for
    // its own manager.
    return ServicesModule_ProvidePushMessageManagerFactory.proxyProvidePushMessageManager(servicesModule);
  }

  /**
   * Same cached socket client as provideActionCableSocketClient.
   */
  @Override
  public ActionCableSocketClient provideSocketClient() {
    return providerActionCableSocketClientProvider.get();
  }

  @Override
  public ClearAppCache provideClearAppCache() {
    // A new ClearAppCache on each call, built over four memoized repositories; it is also created
    // inside provideRestoreSession and provideSessionLogout, so each of those gets its own.
    return ServicesModule_ProvideClearAppCacheFactory.proxyProvideClearAppCache(servicesModule, provideLocalRepositoryProvider.get(), providerEquipmentsRepositoryProvider.get(), providerLandmarksRepositoryProvider.get(), provideGeofencesRepositoryProvider.get());
  }

  /**
   * Duplicate path to provideAppInfo; both read the same cached instance.
   */
  @Override
  public AppInfoModel provideAppInfoModel() {
    return provideAppInfoModelProvider.get();
  }

  @Override
  public BootstrapRouter provideBootstrapRouter() {
    return NavigationModule_ProvideBootstrapRouterFactory.proxyProvideBootstrapRouter(navigationModule);
  }

  @Override
  public LocalRepository provideLocalRepository() {
    return provideLocalRepositoryProvider.get();
  }

  @Override
  public RemoteRepository provideRemoteRepository() {
    // The remote repository is memoized, so all callers share the one instance created over
    // ApiService.
    return provideRemoteRepositoryProvider.get();
  }

  @Override
  public NotificationRepository provideNotificationRepository() {
    return provideNotificationRepositoryProvider.get();
  }

  @Override
  public AppVersionRepository provideAppVersionRepository() {
    return providerAppVersionRepositoryProvider.get();
  }

  @Override
  public ActionCableSocketClient provideActionCableSocketClient() {
    return providerActionCableSocketClientProvider.get();
  }

  @Override
  public RestoreSession provideRestoreSession() {
    // Gathers five memoized objects plus a new ClearAppCache and a new account repository; calling
    // this twice yields two restore sessions that share the singletons but not those last two
    // objects.
    return ServicesModule_ProvideRestoreSessionFactory.proxyProvideRestoreSession(servicesModule, provideAppRepositoryProvider.get(), provideRemoteRepositoryProvider.get(), provideLocalRepositoryProvider.get(), provideNotificationRepositoryProvider.get(), providerActionCableSocketClientProvider.get(), provideClearAppCache(), getAccountRepository());
  }

  @Override
  public SessionLogout provideSessionLogout() {
    // Like provideRestoreSession, this shares the memoized repositories and socket client but gets
    // a new ClearAppCache and a new push message manager on each call.
    return ServicesModule_ProvideSessionLogoutFactory.proxyProvideSessionLogout(servicesModule, provideLocalRepositoryProvider.get(), provideRemoteRepositoryProvider.get(), provideAppRepositoryProvider.get(), providerActionCableSocketClientProvider.get(), provideSupportTicketRepositoryProvider.get(), provideClearAppCache(), ServicesModule_ProvidePushMessageManagerFactory.proxyProvidePushMessageManager(servicesModule));
  }

  @Override
  public MediaDeviceRepository provideMediaDeviceRepository() {
    // A new media device repository with its own API service on each call.
    return RepositoryModule_ProvideMediaDeviceRepositoryFactory.proxyProvideMediaDeviceRepository(repositoryModule, getApiMediaDeviceService());
  }

  @Override
  public ApiService provideApiService() {
    // Returns the cached ApiService, the same one used inside the subscription, remote, support
    // ticket, geocoding, account and media task repositories.
    return provideApiServiceProvider.get();
  }

  /**
   * Same cached instance as providerEquipmentRepository.
   */
  @Override
  public EquipmentRepository provideEquipmentRepository() {
    return providerEquipmentsRepositoryProvider.get();
  }

  @Override
  public LandmarksRepository provideLandmarksRepository() {
    return providerLandmarksRepositoryProvider.get();
  }

  @Override
  public GeofencesRepository provideGeofencesRepository() {
    return provideGeofencesRepositoryProvider.get();
  }

  @Override
  public MapSettingsRepository provideMapSettingsRepository() {
    return providerMapSettingsRepositoryProvider.get();
  }

  @Override
  public GeocodingRepository provideGeocodingRepository() {
    return provideGeocodingRepositoryProvider.get();
  }

  @Override
  public AppRepository provideAppRepository() {
    return provideAppRepositoryProvider.get();
  }

  /**
   * The App is passed in already constructed, so only its members are filled in here.
   */
  @Override
  public void inject(App application) {
    injectApp(application);
  }

  /**
   * Members injection for a factory the caller has already constructed.
   */
  @Override
  public void inject(MainActivityModel.Factory factory) {
    injectFactory(factory);
  }

  /**
   * Members injection for a service the caller has already constructed; only two of its members
   * are set.
   */
  @Override
  public void inject(PushMessageService service) {
    injectPushMessageService(service);
  }

  /**
   * Hands the App a fresh dependency map; every value in it is this component, so the App reaches
   * all feature dependencies through it.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectDependencies(instance, getMapOfClassOfAndComponentDependencies());
    return instance;
  }

  /**
   * Sets four members from memoized providers, so the factory shares the auth interceptor, app
   * repository, socket client and notification repository with the rest of the graph.
   */
  private MainActivityModel.Factory injectFactory(MainActivityModel.Factory instance) {
    MainActivityModel_Factory_MembersInjector.injectAuthInterceptor(instance, provideAuthInterceptorProvider.get());
    MainActivityModel_Factory_MembersInjector.injectAppRepository(instance, provideAppRepositoryProvider.get());
    MainActivityModel_Factory_MembersInjector.injectActionCableSocketClient(instance, providerActionCableSocketClientProvider.get());
    MainActivityModel_Factory_MembersInjector.injectNotificationRepository(instance, provideNotificationRepositoryProvider.get());
    return instance;
  }

  /**
   * Gives the service the shared app and shared repositories; neither is created again.
   */
  private PushMessageService injectPushMessageService(PushMessageService instance) {
    PushMessageService_MembersInjector.injectAppRepository(instance, provideAppRepositoryProvider.get());
    PushMessageService_MembersInjector.injectSharedRepository(instance, provideSharedRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects optional modules before the component is created; only appModule must be supplied.
   */
  public static final class Builder {
    private NavigationModule navigationModule;

    private AppModule appModule;

    private RepositoryModule repositoryModule;

    private RemoteModule remoteModule;

    private ServicesModule servicesModule;

    private RoomModule roomModule;

    private Builder() {
    }

    /**
     * Fills every optional module left unset with a default-constructed one, so only appModule has
     * to be supplied; the component is then created from this builder's fields.
     */
    public AppComponent build() {
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      // Throws if appModule was never set, since no default can stand in for it: the context and
      // shared preferences come from it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (servicesModule == null) {
        this.servicesModule = new ServicesModule();
      }
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull; the other setters below follow the same rule, so
     * a module field is only null when its setter was never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A supplied remote module replaces the default one that build would otherwise construct.
     */
    public Builder remoteModule(RemoteModule remoteModule) {
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder servicesModule(ServicesModule servicesModule) {
      this.servicesModule = Preconditions.checkNotNull(servicesModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }
  }
}
