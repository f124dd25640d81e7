/*
 * Produces GeofenceDetailsViewModel.Factory instances from a GeofencesRepository provider. get()
 * delegates to provideInstance, which reads the provider once and wraps its result in a new
 * factory. newFactory instead builds a factory from a repository the caller already holds.
 */
package com.elvilio.mobile.module.geofence.details;

import com.elvilio.mobile.module.data.repository.GeofencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceDetailsViewModel_Factory_Factory implements Factory<GeofenceDetailsViewModel.Factory> {
  private final Provider<GeofencesRepository> geofenceRepositoryProvider;

  public GeofenceDetailsViewModel_Factory_Factory(
      Provider<GeofencesRepository> geofenceRepositoryProvider) {
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
  }

  @Override
  public GeofenceDetailsViewModel.Factory get() {
    return provideInstance(geofenceRepositoryProvider);
  }

  public static GeofenceDetailsViewModel.Factory provideInstance(
      Provider<GeofencesRepository> geofenceRepositoryProvider) {
    // There is no caching, so every get() call yields a distinct factory object.
    return new GeofenceDetailsViewModel.Factory(geofenceRepositoryProvider.get());
  }

  public static GeofenceDetailsViewModel_Factory_Factory create(
      Provider<GeofencesRepository> geofenceRepositoryProvider) {
    return new GeofenceDetailsViewModel_Factory_Factory(geofenceRepositoryProvider);
  }

  /**
   * Bypasses the provider, so no lazy lookup happens.
   */
  public static GeofenceDetailsViewModel.Factory newFactory(GeofencesRepository geofencesRepository) {
    return new GeofenceDetailsViewModel.Factory(geofencesRepository);
  }
}
