/*
 * Creates LandmarksListViewModel.Factory objects from an app repository and a landmarks
 * repository. get() passes the stored providers to provideInstance, which resolves them and builds
 * the Factory. create() wraps the providers in a new instance, and newFactory builds from resolved
 * repositories.
 */
package com.elvilio.mobile.module.livemap.tabSearch.landmark;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.LandmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandmarksListViewModel_Factory_Factory implements Factory<LandmarksListViewModel.Factory> {
  /**
   * The app repository comes first here, the reverse of the geofences factory. Every signature in
   * this class keeps that order to match the Factory constructor.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LandmarksRepository> landmarksRepositoryProvider;

  public LandmarksListViewModel_Factory_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<LandmarksRepository> landmarksRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.landmarksRepositoryProvider = landmarksRepositoryProvider;
  }

  @Override
  public LandmarksListViewModel.Factory get() {
    // A new Factory is produced on each call; this class caches nothing.
    return provideInstance(appRepositoryProvider, landmarksRepositoryProvider);
  }

  public static LandmarksListViewModel.Factory provideInstance(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LandmarksRepository> landmarksRepositoryProvider) {
    return new LandmarksListViewModel.Factory(appRepositoryProvider.get(), landmarksRepositoryProvider.get());
  }

  public static LandmarksListViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LandmarksRepository> landmarksRepositoryProvider) {
    return new LandmarksListViewModel_Factory_Factory(appRepositoryProvider, landmarksRepositoryProvider);
  }

  public static LandmarksListViewModel.Factory newFactory(AppRepository appRepository,
      LandmarksRepository landmarksRepository) {
    // Use this when both repositories are already available, since no provider is involved.
    return new LandmarksListViewModel.Factory(appRepository, landmarksRepository);
  }
}
