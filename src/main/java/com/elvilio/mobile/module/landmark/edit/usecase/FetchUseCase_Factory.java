/*
 * Builds FetchUseCase from three repositories: landmarks, groups and app. Dagger calls get(),
 * which passes the stored providers to the static provideInstance, and each repository is resolved
 * there at call time. create wraps providers without resolving them, while newFetchUseCase takes
 * ready instances. All paths must keep the FetchUseCase constructor's argument order, because the
 * three parameters have different types and a change there must be made everywhere.
 */
package com.elvilio.mobile.module.landmark.edit.usecase;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.GroupsRepository;
import com.elvilio.mobile.module.data.repository.LandmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchUseCase_Factory implements Factory<FetchUseCase> {
  /**
   * Providers are kept unresolved, so repositories are fetched only when a FetchUseCase is
   * actually requested.
   */
  private final Provider<LandmarksRepository> landmarksRepositoryProvider;

  private final Provider<GroupsRepository> groupsRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public FetchUseCase_Factory(Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.landmarksRepositoryProvider = landmarksRepositoryProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public FetchUseCase get() {
    // Each call produces a new FetchUseCase, and no instance is remembered here.
    return provideInstance(landmarksRepositoryProvider, groupsRepositoryProvider, appRepositoryProvider);
  }

  public static FetchUseCase provideInstance(
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Arguments are evaluated left to right, so the landmarks, then groups, then app providers are
    // queried. If any of them throws, no FetchUseCase is built and the exception reaches the
    // caller.
    return new FetchUseCase(landmarksRepositoryProvider.get(), groupsRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static FetchUseCase_Factory create(
      Provider<LandmarksRepository> landmarksRepositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Only stores the three providers; any failure in them shows up later, at get().
    return new FetchUseCase_Factory(landmarksRepositoryProvider, groupsRepositoryProvider, appRepositoryProvider);
  }

  public static FetchUseCase newFetchUseCase(LandmarksRepository landmarksRepository,
      GroupsRepository groupsRepository, AppRepository appRepository) {
    // This builds the same use case as provideInstance, but from repositories the caller already
    // has, with no Provider lookup.
    return new FetchUseCase(landmarksRepository, groupsRepository, appRepository);
  }
}
