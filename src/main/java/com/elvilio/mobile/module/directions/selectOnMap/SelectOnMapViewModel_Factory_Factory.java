/*
 * Builds SelectOnMapViewModel.Factory objects for Dagger, each wrapping a GeocodingRepository.
 * get() delegates to provideInstance, which pulls the repository from its provider at call time.
 * newFactory skips providers entirely for callers that already hold a repository.
 */
package com.elvilio.mobile.module.directions.selectOnMap;

import com.elvilio.mobile.module.data.repository.GeocodingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOnMapViewModel_Factory_Factory implements Factory<SelectOnMapViewModel.Factory> {
  private final Provider<GeocodingRepository> geocoderRepositoryProvider;

  public SelectOnMapViewModel_Factory_Factory(
      Provider<GeocodingRepository> geocoderRepositoryProvider) {
    this.geocoderRepositoryProvider = geocoderRepositoryProvider;
  }

  @Override
  public SelectOnMapViewModel.Factory get() {
    // Each call builds a new factory rather than caching one, and it asks the provider for the
    // repository again.
    return provideInstance(geocoderRepositoryProvider);
  }

  public static SelectOnMapViewModel.Factory provideInstance(
      Provider<GeocodingRepository> geocoderRepositoryProvider) {
    return new SelectOnMapViewModel.Factory(geocoderRepositoryProvider.get());
  }

  public static SelectOnMapViewModel_Factory_Factory create(
      Provider<GeocodingRepository> geocoderRepositoryProvider) {
    return new SelectOnMapViewModel_Factory_Factory(geocoderRepositoryProvider);
  }

  /**
   * Provider-free path: the repository is passed in already resolved, so no lookup happens here.
   */
  public static SelectOnMapViewModel.Factory newFactory(GeocodingRepository geocoderRepository) {
    return new SelectOnMapViewModel.Factory(geocoderRepository);
  }
}
