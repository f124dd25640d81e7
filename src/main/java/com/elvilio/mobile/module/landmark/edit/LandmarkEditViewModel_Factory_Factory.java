/*
 * Builds a LandmarkEditViewModel.Factory from four dependencies: the landmarks repository, the
 * fetch and save use cases and the geocoding repository. Dagger calls get(), which hands the
 * stored providers to the static provideInstance, and each dependency is resolved at that call.
 * create wraps providers without resolving them, while newFactory takes ready instances. All three
 * paths must pass arguments in the Factory constructor's order.
 */
package com.elvilio.mobile.module.landmark.edit;

import com.elvilio.mobile.module.data.repository.GeocodingRepository;
import com.elvilio.mobile.module.data.repository.LandmarksRepository;
import com.elvilio.mobile.module.landmark.edit.usecase.FetchUseCase;
import com.elvilio.mobile.module.landmark.edit.usecase.SaveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandmarkEditViewModel_Factory_Factory implements Factory<LandmarkEditViewModel.Factory> {
  /**
   * Providers are stored rather than resolved, so no repository or use case is obtained until
   * get() runs.
   */
  private final Provider<LandmarksRepository> landmarksRepositoryProvider;

  private final Provider<FetchUseCase> fetchUseCaseProvider;

  private final Provider<SaveUseCase> saveUseCaseProvider;

  private final Provider<GeocodingRepository> geocodingRepositoryProvider;

  public LandmarkEditViewModel_Factory_Factory(
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<FetchUseCase> fetchUseCaseProvider, Provider<SaveUseCase> saveUseCaseProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    this.landmarksRepositoryProvider = landmarksRepositoryProvider;
    this.fetchUseCaseProvider = fetchUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
  }

  @Override
  public LandmarkEditViewModel.Factory get() {
    // Each call resolves all four providers again and builds a new Factory, since nothing is
    // cached here.
    return provideInstance(landmarksRepositoryProvider, fetchUseCaseProvider, saveUseCaseProvider, geocodingRepositoryProvider);
  }

  public static LandmarkEditViewModel.Factory provideInstance(
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<FetchUseCase> fetchUseCaseProvider, Provider<SaveUseCase> saveUseCaseProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order. A provider that throws stops construction before any Factory exists.
    return new LandmarkEditViewModel.Factory(landmarksRepositoryProvider.get(), fetchUseCaseProvider.get(), saveUseCaseProvider.get(), geocodingRepositoryProvider.get());
  }

  public static LandmarkEditViewModel_Factory_Factory create(
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<FetchUseCase> fetchUseCaseProvider, Provider<SaveUseCase> saveUseCaseProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    // Only wraps the providers; this is the entry Dagger's wiring uses when it needs a
    // Factory<LandmarkEditViewModel.Factory>.
    return new LandmarkEditViewModel_Factory_Factory(landmarksRepositoryProvider, fetchUseCaseProvider, saveUseCaseProvider, geocodingRepositoryProvider);
  }

  public static LandmarkEditViewModel.Factory newFactory(
      LandmarksRepository landmarksRepository, FetchUseCase fetchUseCase,
      SaveUseCase saveUseCase, GeocodingRepository geocodingRepository) {
    // This builds the same object as provideInstance from instances the caller already holds, so
    // no Provider lookup takes place.
    return new LandmarkEditViewModel.Factory(landmarksRepository, fetchUseCase, saveUseCase, geocodingRepository);
  }
}
