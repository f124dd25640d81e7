/*
 * Creates UserSettingsViewModel.Factory instances through its four-argument constructor, which
 * takes app, local and remote repositories plus a user-settings coordinator. get and
 * provideInstance read one value from each stored provider per call and pass them in that order,
 * while newFactory takes the values directly. The settings component builds this same factory
 * itself from its dependencies object and does not use this class.
 */
package com.elvilio.mobile.module.settings.model;

import com.elvilio.mobile.module.data.etc.UserSettingsCoordinator;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsViewModel_Factory_Factory implements Factory<UserSettingsViewModel.Factory> {
  /**
   * The providers are not read until get is called, so constructing this class triggers no
   * dependency lookups.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<UserSettingsCoordinator> userSettingsCoordinatorProvider;

  public UserSettingsViewModel_Factory_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<UserSettingsCoordinator> userSettingsCoordinatorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.userSettingsCoordinatorProvider = userSettingsCoordinatorProvider;
  }

  @Override
  public UserSettingsViewModel.Factory get() {
    return provideInstance(appRepositoryProvider, localRepositoryProvider, remoteRepositoryProvider, userSettingsCoordinatorProvider);
  }

  public static UserSettingsViewModel.Factory provideInstance(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<UserSettingsCoordinator> userSettingsCoordinatorProvider) {
    // The providers are queried from left to right on every call. If a provider creates new
    // objects, two get calls return factories holding different instances.
    return new UserSettingsViewModel.Factory(appRepositoryProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get(), userSettingsCoordinatorProvider.get());
  }

  public static UserSettingsViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<UserSettingsCoordinator> userSettingsCoordinatorProvider) {
    return new UserSettingsViewModel_Factory_Factory(appRepositoryProvider, localRepositoryProvider, remoteRepositoryProvider, userSettingsCoordinatorProvider);
  }

  /**
   * For callers that already hold all four values; no null checks are applied to them here.
   */
  public static UserSettingsViewModel.Factory newFactory(AppRepository appRepository,
      LocalRepository localRepository, RemoteRepository remoteRepository,
      UserSettingsCoordinator userSettingsCoordinator) {
    return new UserSettingsViewModel.Factory(appRepository, localRepository, remoteRepository, userSettingsCoordinator);
  }
}
