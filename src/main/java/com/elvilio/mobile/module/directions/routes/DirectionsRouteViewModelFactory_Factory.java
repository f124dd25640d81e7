/*
 * Builds DirectionsRouteViewModelFactory objects from a DirectionsRepository and a
 * MapSettingsRepository. get() and provideInstance draw both values from their providers on every
 * call, so each call yields a new factory. newDirectionsRouteViewModelFactory does the same from
 * values the caller already holds. create only wraps the two providers and builds nothing until
 * get() is called.
 */
package com.elvilio.mobile.module.directions.routes;

import com.elvilio.mobile.module.data.repository.MapSettingsRepository;
import com.elvilio.mobile.module.directions.routes.data.DirectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectionsRouteViewModelFactory_Factory implements Factory<DirectionsRouteViewModelFactory> {
  // Looked up again on every get(); the repository itself is never kept in this object.
  private final Provider<DirectionsRepository> directionsRepositoryProvider;

  private final Provider<MapSettingsRepository> mapSettingsRepositoryProvider;

  public DirectionsRouteViewModelFactory_Factory(
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider) {
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.mapSettingsRepositoryProvider = mapSettingsRepositoryProvider;
  }

  @Override
  public DirectionsRouteViewModelFactory get() {
    return provideInstance(directionsRepositoryProvider, mapSettingsRepositoryProvider);
  }

  public static DirectionsRouteViewModelFactory provideInstance(
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider) {
    // The repository is requested before map settings, in the constructor's parameter order; if
    // either provider throws, no factory is built.
    return new DirectionsRouteViewModelFactory(directionsRepositoryProvider.get(), mapSettingsRepositoryProvider.get());
  }

  public static DirectionsRouteViewModelFactory_Factory create(
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider) {
    return new DirectionsRouteViewModelFactory_Factory(directionsRepositoryProvider, mapSettingsRepositoryProvider);
  }

  public static DirectionsRouteViewModelFactory newDirectionsRouteViewModelFactory(
      DirectionsRepository directionsRepository, MapSettingsRepository mapSettingsRepository) {
    // Same construction without providers, for callers that already hold both repositories.
    return new DirectionsRouteViewModelFactory(directionsRepository, mapSettingsRepository);
  }
}
