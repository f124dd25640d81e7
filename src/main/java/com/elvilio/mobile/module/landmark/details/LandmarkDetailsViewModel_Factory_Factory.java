/*
 * Builds a LandmarkDetailsViewModel.Factory from the landmarks, geocoding and app repositories.
 * get() delegates to provideInstance, which resolves each provider and constructs a new factory on
 * every call; nothing is cached. create wraps three providers in this class, and newFactory does
 * the same construction for callers that already hold the repository instances.
 */
package com.elvilio.mobile.module.landmark.details;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.GeocodingRepository;
import com.elvilio.mobile.module.data.repository.LandmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandmarkDetailsViewModel_Factory_Factory implements Factory<LandmarkDetailsViewModel.Factory> {
  private final Provider<LandmarksRepository> landmarksRepositoryProvider;

  private final Provider<GeocodingRepository> geocodingRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public LandmarkDetailsViewModel_Factory_Factory(
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.landmarksRepositoryProvider = landmarksRepositoryProvider;
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public LandmarkDetailsViewModel.Factory get() {
    // Passes the stored providers so that the instance path and the static path share one
    // construction.
    return provideInstance(landmarksRepositoryProvider, geocodingRepositoryProvider, appRepositoryProvider);
  }

  public static LandmarkDetailsViewModel.Factory provideInstance(
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Arguments are evaluated left to right, so providers are queried in the order landmarks,
    // geocoding, app, and each call yields a distinct Factory.
    return new LandmarkDetailsViewModel.Factory(landmarksRepositoryProvider.get(), geocodingRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static LandmarkDetailsViewModel_Factory_Factory create(
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new LandmarkDetailsViewModel_Factory_Factory(landmarksRepositoryProvider, geocodingRepositoryProvider, appRepositoryProvider);
  }

  /**
   * Skips providers entirely and takes resolved repositories, matching the constructor's argument
   * order.
   */
  public static LandmarkDetailsViewModel.Factory newFactory(
      LandmarksRepository landmarksRepository, GeocodingRepository geocodingRepository,
      AppRepository appRepository) {
    return new LandmarkDetailsViewModel.Factory(landmarksRepository, geocodingRepository, appRepository);
  }
}
