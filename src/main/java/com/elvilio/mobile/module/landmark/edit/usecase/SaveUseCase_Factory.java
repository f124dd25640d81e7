/*
 * Builds SaveUseCase from the landmarks and geocoding repositories. Dagger calls get(), which
 * forwards the stored providers to the static provideInstance, where both are resolved at call
 * time. create wraps providers, and newSaveUseCase uses instances already in hand, so both paths
 * must follow the SaveUseCase constructor's argument order.
 */
package com.elvilio.mobile.module.landmark.edit.usecase;

import com.elvilio.mobile.module.data.repository.GeocodingRepository;
import com.elvilio.mobile.module.data.repository.LandmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUseCase_Factory implements Factory<SaveUseCase> {
  /**
   * The providers are held unresolved, so no repository is obtained until a SaveUseCase is
   * requested.
   */
  private final Provider<LandmarksRepository> landmarksRepositoryProvider;

  private final Provider<GeocodingRepository> geocodingRepositoryProvider;

  public SaveUseCase_Factory(Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    this.landmarksRepositoryProvider = landmarksRepositoryProvider;
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
  }

  @Override
  public SaveUseCase get() {
    // Nothing is cached, so each call yields a new SaveUseCase.
    return provideInstance(landmarksRepositoryProvider, geocodingRepositoryProvider);
  }

  public static SaveUseCase provideInstance(
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    // The landmarks provider is queried before the geocoding one, following Java's left-to-right
    // argument evaluation, and an exception from either stops construction.
    return new SaveUseCase(landmarksRepositoryProvider.get(), geocodingRepositoryProvider.get());
  }

  public static SaveUseCase_Factory create(Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    return new SaveUseCase_Factory(landmarksRepositoryProvider, geocodingRepositoryProvider);
  }

  public static SaveUseCase newSaveUseCase(LandmarksRepository landmarksRepository,
      GeocodingRepository geocodingRepository) {
    // Builds directly from supplied repositories without touching any Provider.
    return new SaveUseCase(landmarksRepository, geocodingRepository);
  }
}
