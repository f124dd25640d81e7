/*
 * Builds a SelectOnMapLandmarkViewModel.Factory whose only dependency is the geocoding repository.
 * Dagger calls get(), which forwards the stored provider to the static provideInstance, where the
 * repository is resolved. create wraps a provider for later use, and newFactory builds from a
 * repository already in hand.
 */
package com.elvilio.mobile.module.landmark.edit.map;

import com.elvilio.mobile.module.data.repository.GeocodingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOnMapLandmarkViewModel_Factory_Factory implements Factory<SelectOnMapLandmarkViewModel.Factory> {
  /**
   * The provider is held unresolved, so the repository is obtained only when get() or
   * provideInstance runs.
   */
  private final Provider<GeocodingRepository> geocodingRepositoryProvider;

  public SelectOnMapLandmarkViewModel_Factory_Factory(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
  }

  @Override
  public SelectOnMapLandmarkViewModel.Factory get() {
    // Nothing is cached, so every call resolves the provider and returns a new Factory.
    return provideInstance(geocodingRepositoryProvider);
  }

  public static SelectOnMapLandmarkViewModel.Factory provideInstance(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    return new SelectOnMapLandmarkViewModel.Factory(geocodingRepositoryProvider.get());
  }

  public static SelectOnMapLandmarkViewModel_Factory_Factory create(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    // This only stores the provider; a provider that would fail does so later, at get().
    return new SelectOnMapLandmarkViewModel_Factory_Factory(geocodingRepositoryProvider);
  }

  public static SelectOnMapLandmarkViewModel.Factory newFactory(
      GeocodingRepository geocodingRepository) {
    // This skips the Provider layer entirely and builds the Factory from a repository the caller
    // already holds.
    return new SelectOnMapLandmarkViewModel.Factory(geocodingRepository);
  }
}
