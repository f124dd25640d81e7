/*
 * Wraps the notification and app-version repository providers to produce MessagesViewModel.Factory
 * instances. get delegates to provideInstance, which resolves both providers and builds a new
 * factory on each call. create builds this wrapper from providers, and newFactory builds a factory
 * straight from repositories that are already resolved.
 */
package com.elvilio.mobile.module.messages.main;

import com.elvilio.mobile.module.data.repository.AppVersionRepository;
import com.elvilio.mobile.module.data.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesViewModel_Factory_Factory implements Factory<MessagesViewModel.Factory> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  public MessagesViewModel_Factory_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
  }

  @Override
  public MessagesViewModel.Factory get() {
    // Each call builds a separate factory instead of returning a cached one.
    return provideInstance(notificationRepositoryProvider, appVersionRepositoryProvider);
  }

  public static MessagesViewModel.Factory provideInstance(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider) {
    // Resolves the notification provider before the app-version provider and passes them in the
    // constructor's parameter order.
    return new MessagesViewModel.Factory(notificationRepositoryProvider.get(), appVersionRepositoryProvider.get());
  }

  public static MessagesViewModel_Factory_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider) {
    return new MessagesViewModel_Factory_Factory(notificationRepositoryProvider, appVersionRepositoryProvider);
  }

  public static MessagesViewModel.Factory newFactory(NotificationRepository notificationRepository,
      AppVersionRepository appVersionRepository) {
    // Skips the providers entirely; the callers own the repository instances they pass in.
    return new MessagesViewModel.Factory(notificationRepository, appVersionRepository);
  }
}
