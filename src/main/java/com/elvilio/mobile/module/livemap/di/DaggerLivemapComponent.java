/*
 * Builds the view-model factories and routers for the live-map screens and injects them into each
 * fragment, drawing every dependency from a single LivemapComponentComponentDependencies object.
 * The Builder must receive that object before build(), which fails otherwise, while module() only
 * null-checks its argument and keeps nothing. Each public inject overload goes to a private helper
 * that hands a new factory, and for four screens also the live-map router, to that screen's
 * MembersInjector. Nothing is cached: each getFactory call constructs a new factory and queries
 * the dependencies again, and every returned value is null-checked, so a provider returning null
 * throws when injection happens.
 */
package com.elvilio.mobile.module.livemap.di;

import com.elvilio.mobile.module.livemap.MainTabsFragment;
import com.elvilio.mobile.module.livemap.MainTabsFragment_MembersInjector;
import com.elvilio.mobile.module.livemap.MainTabsViewModel;
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap;
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap_MembersInjector;
import com.elvilio.mobile.module.livemap.tabMap.TabMapViewModel;
import com.elvilio.mobile.module.livemap.tabMap.customlocation.CustomLocationPanelFragment;
import com.elvilio.mobile.module.livemap.tabMap.customlocation.CustomLocationPanelFragment_MembersInjector;
import com.elvilio.mobile.module.livemap.tabMap.customlocation.CustomLocationPanelViewModel;
import com.elvilio.mobile.module.livemap.tabMap.mylocation.MyLocationPanelFragment;
import com.elvilio.mobile.module.livemap.tabMap.mylocation.MyLocationPanelFragment_MembersInjector;
import com.elvilio.mobile.module.livemap.tabMap.mylocation.MyLocationPanelViewModel;
import com.elvilio.mobile.module.livemap.tabSearch.TabSearchFragment;
import com.elvilio.mobile.module.livemap.tabSearch.TabSearchFragment_MembersInjector;
import com.elvilio.mobile.module.livemap.tabSearch.TabSearchViewModel;
import com.elvilio.mobile.module.livemap.tabSearch.equipment.EquipmentListFragment;
import com.elvilio.mobile.module.livemap.tabSearch.equipment.EquipmentListFragment_MembersInjector;
import com.elvilio.mobile.module.livemap.tabSearch.equipment.EquipmentListViewModel;
import com.elvilio.mobile.module.livemap.tabSearch.geofence.GeofencesListFragment;
import com.elvilio.mobile.module.livemap.tabSearch.geofence.GeofencesListFragment_MembersInjector;
import com.elvilio.mobile.module.livemap.tabSearch.geofence.GeofencesListViewModel;
import com.elvilio.mobile.module.livemap.tabSearch.landmark.LandmarksListFragment;
import com.elvilio.mobile.module.livemap.tabSearch.landmark.LandmarksListFragment_MembersInjector;
import com.elvilio.mobile.module.livemap.tabSearch.landmark.LandmarksListViewModel;
import com.elvilio.mobile.module.livemap.tabSettings.TabMapSettings;
import com.elvilio.mobile.module.livemap.tabSettings.TabMapSettingsViewModel;
import com.elvilio.mobile.module.livemap.tabSettings.TabMapSettings_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLivemapComponent implements LivemapComponent {
  /**
   * The only source of repositories, the router, the socket client and the badge builder; copied
   * from the builder once in the constructor.
   */
  private LivemapComponentComponentDependencies livemapComponentComponentDependencies;

  private DaggerLivemapComponent(Builder builder) {
    this.livemapComponentComponentDependencies = builder.livemapComponentComponentDependencies;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the dependencies for the notification, app version and support tickets repositories and
   * passes them in that order to the factory constructor; a null from any of them throws
   * NullPointerException with the shown message.
   */
  private MainTabsViewModel.Factory getFactory() {
    return new MainTabsViewModel.Factory(
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideNotificationRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideAppVersionRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideSupportTicketsRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same pattern with one argument, the app repository, which several other factories request as
   * well; whether they share one instance depends on what provideAppRepository returns.
   */
  private TabSearchViewModel.Factory getFactory2() {
    return new TabSearchViewModel.Factory(
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideAppRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private TabMapSettingsViewModel.Factory getFactory3() {
    return new TabMapSettingsViewModel.Factory(
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideMapSettingsRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The widest factory, taking seven dependencies; the map settings, notification and socket
   * client values are the same provider calls other factories use, made again for this one.
   */
  private TabMapViewModel.Factory getFactory4() {
    return new TabMapViewModel.Factory(
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideAppRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideEquipmentRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideLandmarksRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideGeofencesRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideMapSettingsRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideNotificationRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideActionCableSocketClient(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private LandmarksListViewModel.Factory getFactory5() {
    return new LandmarksListViewModel.Factory(
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideAppRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideLandmarksRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GeofencesListViewModel.Factory getFactory6() {
    return new GeofencesListViewModel.Factory(
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideGeofencesRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideAppRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs the equipment repository, app repository, socket client and badge builder; the socket
   * client and equipment repository are also requested by the TabMap factory.
   */
  private EquipmentListViewModel.Factory getFactory7() {
    return new EquipmentListViewModel.Factory(
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideEquipmentRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideAppRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideActionCableSocketClient(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideBadgeBuilder(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both location panel factories take only the geocoding repository, each requesting it
   * separately from the dependencies.
   */
  private MyLocationPanelViewModel.Factory getFactory8() {
    return new MyLocationPanelViewModel.Factory(
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideGeocodingRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private CustomLocationPanelViewModel.Factory getFactory9() {
    return new CustomLocationPanelViewModel.Factory(
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideGeocodingRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java picks among these overloads by the argument's static type at compile time, so a fragment
   * passed through a variable of a different declared type may not reach the intended overload.
   */
  @Override
  public void inject(MainTabsFragment fragment) {
    injectMainTabsFragment(fragment);
  }

  @Override
  public void inject(TabSearchFragment fragment) {
    injectTabSearchFragment(fragment);
  }

  @Override
  public void inject(TabMapSettings tabMapSettings) {
    injectTabMapSettings(tabMapSettings);
  }

  @Override
  public void inject(TabLiveMap tabLiveMap) {
    injectTabLiveMap(tabLiveMap);
  }

  @Override
  public void inject(LandmarksListFragment fragment) {
    injectLandmarksListFragment(fragment);
  }

  @Override
  public void inject(GeofencesListFragment fragment) {
    injectGeofencesListFragment(fragment);
  }

  @Override
  public void inject(EquipmentListFragment fragment) {
    injectEquipmentListFragment(fragment);
  }

  @Override
  public void inject(MyLocationPanelFragment fragment) {
    injectMyLocationPanelFragment(fragment);
  }

  @Override
  public void inject(CustomLocationPanelFragment fragment) {
    injectCustomLocationPanelFragment(fragment);
  }

  private MainTabsFragment injectMainTabsFragment(MainTabsFragment instance) {
    // The factory is built here on each injection, so injecting the same fragment twice gives it a
    // second, distinct factory.
    MainTabsFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    // The router is fetched and null-checked per call; a null router throws before the fragment
    // receives it, after the factory has already been set.
    MainTabsFragment_MembersInjector.injectRouter(
        instance,
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideLiveMapRouter(),
            "Cannot return null from a non-@Nullable component method"));
    // The returned instance is the argument itself; the public inject method ignores it.
    return instance;
  }

  private TabSearchFragment injectTabSearchFragment(TabSearchFragment instance) {
    TabSearchFragment_MembersInjector.injectViewModelFactory(instance, getFactory2());
    return instance;
  }

  private TabMapSettings injectTabMapSettings(TabMapSettings instance) {
    TabMapSettings_MembersInjector.injectViewModelFactory(instance, getFactory3());
    return instance;
  }

  private TabLiveMap injectTabLiveMap(TabLiveMap instance) {
    // Unlike MainTabsFragment, the router is set before the factory here, so a null router throws
    // before any factory is built or set.
    TabLiveMap_MembersInjector.injectRouter(
        instance,
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideLiveMapRouter(),
            "Cannot return null from a non-@Nullable component method"));
    TabLiveMap_MembersInjector.injectViewModelFactory(instance, getFactory4());
    return instance;
  }

  private LandmarksListFragment injectLandmarksListFragment(LandmarksListFragment instance) {
    LandmarksListFragment_MembersInjector.injectViewModelFactory(instance, getFactory5());
    return instance;
  }

  private GeofencesListFragment injectGeofencesListFragment(GeofencesListFragment instance) {
    GeofencesListFragment_MembersInjector.injectViewModelFactory(instance, getFactory6());
    return instance;
  }

  private EquipmentListFragment injectEquipmentListFragment(EquipmentListFragment instance) {
    EquipmentListFragment_MembersInjector.injectViewModelFactory(instance, getFactory7());
    return instance;
  }

  private MyLocationPanelFragment injectMyLocationPanelFragment(MyLocationPanelFragment instance) {
    // The router is set before the factory here too, and the same null check on
    // provideLiveMapRouter applies.
    MyLocationPanelFragment_MembersInjector.injectRouter(
        instance,
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideLiveMapRouter(),
            "Cannot return null from a non-@Nullable component method"));
    MyLocationPanelFragment_MembersInjector.injectViewModelFactory(instance, getFactory8());
    return instance;
  }

  private CustomLocationPanelFragment injectCustomLocationPanelFragment(
      CustomLocationPanelFragment instance) {
    CustomLocationPanelFragment_MembersInjector.injectRouter(
        instance,
        Preconditions.checkNotNull(
            livemapComponentComponentDependencies.provideLiveMapRouter(),
            "Cannot return null from a non-@Nullable component method"));
    CustomLocationPanelFragment_MembersInjector.injectViewModelFactory(instance, getFactory9());
    return instance;
  }

  /**
   * Collects the dependencies object and checks it is present before creating the component.
   */
  public static final class Builder {
    private LivemapComponentComponentDependencies livemapComponentComponentDependencies;

    private Builder() {}

    public LivemapComponent build() {
      // Throws IllegalStateException if livemapComponentComponentDependencies was never called, so
      // a component cannot exist without its dependencies.
      Preconditions.checkBuilderRequirement(
          livemapComponentComponentDependencies, LivemapComponentComponentDependencies.class);
      // The constructor copies the field out of the builder, so later builder calls do not change
      // a component already built.
      return new DaggerLivemapComponent(this);
    }

    @Deprecated
    public Builder module(Module module) {
      // The module is checked for null and then dropped, so passing one has no effect on the
      // component.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder livemapComponentComponentDependencies(
        LivemapComponentComponentDependencies livemapComponentComponentDependencies) {
      // A null argument throws at this call rather than later in build(), pointing straight at the
      // caller that passed it.
      this.livemapComponentComponentDependencies = Preconditions.checkNotNull(livemapComponentComponentDependencies);
      return this;
    }
  }
}
