/*
 * Wires the directions screens to their dependencies. A Builder collects a Module and a
 * DirectionsComponentDependencies, and each inject call sets a fragment's fields from objects
 * built fresh on that call. Repositories and the router come from the dependencies object, and
 * each is checked for null with Preconditions.checkNotNull. The directions repository is made by
 * the Module from the dependencies' ApiService. Nothing is cached between calls, so every
 * injection builds a new view-model factory and, for the route screen, a new repository.
 */
package com.elvilio.mobile.module.directions.di;

import com.elvilio.mobile.module.directions.routes.DirectionsRouteFragment;
import com.elvilio.mobile.module.directions.routes.DirectionsRouteFragment_MembersInjector;
import com.elvilio.mobile.module.directions.routes.DirectionsRouteViewModelFactory;
import com.elvilio.mobile.module.directions.routes.data.DirectionsRepository;
import com.elvilio.mobile.module.directions.selectOnMap.SelectOnMapFragment;
import com.elvilio.mobile.module.directions.selectOnMap.SelectOnMapFragment_MembersInjector;
import com.elvilio.mobile.module.directions.selectOnMap.SelectOnMapViewModel;
import com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsFragment;
import com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsFragment_MembersInjector;
import com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsViewModel;

import dagger.internal.Preconditions;

public final class DaggerDirectionsComponent implements DirectionsComponent {
  private Module module;

  /**
   * Source of every outside object this component hands out; it is set once from the builder and
   * never replaced.
   */
  private DirectionsComponentDependencies directionsComponentDependencies;

  private DaggerDirectionsComponent(Builder builder) {
    this.directionsComponentDependencies = builder.directionsComponentDependencies;
    this.module = builder.module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository on every call; a null ApiService throws NullPointerException here, and
   * so does a null result from the module's provides method.
   */
  private DirectionsRepository getDirectionsRepository() {
    return Module_ProvideDirectionsRepositoryFactory.proxyProvideDirectionsRepository(module, Preconditions.checkNotNull(directionsComponentDependencies.provideApiService(), "Cannot return null from a non-@Nullable component method"));
  }

  private DirectionsRouteViewModelFactory getDirectionsRouteViewModelFactory() {
    // The repository comes first and map settings second, which is the order the
    // DirectionsRouteViewModelFactory constructor takes them in.
    return new DirectionsRouteViewModelFactory(getDirectionsRepository(), Preconditions.checkNotNull(directionsComponentDependencies.provideMapSettingsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Factory for SelectOnMapViewModel, given only the geocoding repository from the dependencies.
   */
  private SelectOnMapViewModel.Factory getFactory() {
    return new SelectOnMapViewModel.Factory(Preconditions.checkNotNull(directionsComponentDependencies.provideGeocodingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ComposeDirectionsFragment fragment) {
    injectComposeDirectionsFragment(fragment);
  }

  @Override
  public void inject(DirectionsRouteFragment fragment) {
    injectDirectionsRouteFragment(fragment);
  }

  @Override
  public void inject(SelectOnMapFragment fragment) {
    injectSelectOnMapFragment(fragment);
  }

  private ComposeDirectionsFragment injectComposeDirectionsFragment(
      ComposeDirectionsFragment instance) {
    // ComposeDirectionsViewModel.Factory takes no arguments, so it is created directly with no
    // lookups.
    ComposeDirectionsFragment_MembersInjector.injectViewModelFactory(instance, new ComposeDirectionsViewModel.Factory());
    ComposeDirectionsFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(directionsComponentDependencies.provideDirectionsRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DirectionsRouteFragment injectDirectionsRouteFragment(
      DirectionsRouteFragment instance) {
    // The route screen gets both a freshly built view-model factory and the router.
    DirectionsRouteFragment_MembersInjector.injectViewModelFactory(instance, getDirectionsRouteViewModelFactory());
    DirectionsRouteFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(directionsComponentDependencies.provideDirectionsRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private SelectOnMapFragment injectSelectOnMapFragment(SelectOnMapFragment instance) {
    // Only the view-model factory is injected here; this fragment receives no router.
    SelectOnMapFragment_MembersInjector.injectViewModelFactory(instance, getFactory());
    return instance;
  }

  public static final class Builder {
    private Module module;

    private DirectionsComponentDependencies directionsComponentDependencies;

    private Builder() {
    }

    /**
     * A missing Module is replaced with a default one, but a missing dependencies object makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public DirectionsComponent build() {
      if (module == null) {
        this.module = new Module();
      }
      Preconditions.checkBuilderRequirement(directionsComponentDependencies, DirectionsComponentDependencies.class);
      return new DaggerDirectionsComponent(this);
    }

    public Builder module(Module module) {
      // Rejects null at once, not later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder directionsComponentDependencies(
        DirectionsComponentDependencies directionsComponentDependencies) {
      this.directionsComponentDependencies = Preconditions.checkNotNull(directionsComponentDependencies);
      return this;
    }
  }
}
