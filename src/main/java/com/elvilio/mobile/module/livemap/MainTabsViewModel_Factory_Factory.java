/*
 * Supplies MainTabsViewModel.Factory instances to Dagger from three repository providers:
 * notifications, app version and support tickets. get delegates to provideInstance, which pulls a
 * value from each provider and passes them to the Factory constructor in that fixed order. create
 * wraps the providers in this class, while newFactory builds a Factory from repositories already
 * in hand.
 */
package com.elvilio.mobile.module.livemap;

import com.elvilio.mobile.module.data.repository.AppVersionRepository;
import com.elvilio.mobile.module.data.repository.NotificationRepository;
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainTabsViewModel_Factory_Factory implements Factory<MainTabsViewModel.Factory> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppVersionRepository> appVersionRepositoryProvider;

  private final Provider<SupportTicketsRepository> supportTicketsRepositoryProvider;

  public MainTabsViewModel_Factory_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.supportTicketsRepositoryProvider = supportTicketsRepositoryProvider;
  }

  @Override
  public MainTabsViewModel.Factory get() {
    // Each get call builds a new Factory and queries all three providers again, and nothing is
    // cached here.
    return provideInstance(notificationRepositoryProvider, appVersionRepositoryProvider, supportTicketsRepositoryProvider);
  }

  public static MainTabsViewModel.Factory provideInstance(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    // The argument order must match the Factory constructor: notification, then app version, then
    // support tickets repository.
    return new MainTabsViewModel.Factory(notificationRepositoryProvider.get(), appVersionRepositoryProvider.get(), supportTicketsRepositoryProvider.get());
  }

  public static MainTabsViewModel_Factory_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    // create only stores the providers, and no repository is fetched until get is called.
    return new MainTabsViewModel_Factory_Factory(notificationRepositoryProvider, appVersionRepositoryProvider, supportTicketsRepositoryProvider);
  }

  public static MainTabsViewModel.Factory newFactory(NotificationRepository notificationRepository,
      AppVersionRepository appVersionRepository,
      SupportTicketsRepository supportTicketsRepository) {
    // Skips the providers entirely, for callers that already hold the three repositories.
    return new MainTabsViewModel.Factory(notificationRepository, appVersionRepository, supportTicketsRepository);
  }
}
