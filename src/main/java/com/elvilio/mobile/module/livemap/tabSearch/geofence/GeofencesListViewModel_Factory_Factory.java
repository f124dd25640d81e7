/*
 * Creates GeofencesListViewModel.Factory objects from a geofences repository and an app
 * repository. get() delegates to provideInstance, which resolves both providers and calls the
 * Factory constructor. create() wraps the two providers in a new instance, and newFactory takes
 * resolved repositories directly.
 */
package com.elvilio.mobile.module.livemap.tabSearch.geofence;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.GeofencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofencesListViewModel_Factory_Factory implements Factory<GeofencesListViewModel.Factory> {
  private final Provider<GeofencesRepository> geofencesRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public GeofencesListViewModel_Factory_Factory(
      Provider<GeofencesRepository> geofencesRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.geofencesRepositoryProvider = geofencesRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public GeofencesListViewModel.Factory get() {
    // Each call returns a new Factory, because provideInstance always uses new and keeps no
    // reference to the result.
    return provideInstance(geofencesRepositoryProvider, appRepositoryProvider);
  }

  public static GeofencesListViewModel.Factory provideInstance(
      Provider<GeofencesRepository> geofencesRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // The geofences repository is resolved before the app repository, matching the constructor's
    // parameter order.
    return new GeofencesListViewModel.Factory(geofencesRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static GeofencesListViewModel_Factory_Factory create(
      Provider<GeofencesRepository> geofencesRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new GeofencesListViewModel_Factory_Factory(geofencesRepositoryProvider, appRepositoryProvider);
  }

  public static GeofencesListViewModel.Factory newFactory(GeofencesRepository geofencesRepository,
      AppRepository appRepository) {
    // No provider is consulted here; the caller supplies both repositories.
    return new GeofencesListViewModel.Factory(geofencesRepository, appRepository);
  }
}
