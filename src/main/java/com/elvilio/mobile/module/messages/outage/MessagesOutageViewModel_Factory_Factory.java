/*
 * Supplies MessagesOutageViewModel.Factory instances to Dagger. get() pulls a
 * NotificationRepository from the stored provider and wraps it in a new Factory on every call, so
 * no instance is cached here.
 */
package com.elvilio.mobile.module.messages.outage;

import com.elvilio.mobile.module.data.repository.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesOutageViewModel_Factory_Factory implements Factory<MessagesOutageViewModel.Factory> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public MessagesOutageViewModel_Factory_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public MessagesOutageViewModel.Factory get() {
    return provideInstance(notificationRepositoryProvider);
  }

  /**
   * Resolves the provider at call time, so each call yields a fresh Factory holding whatever
   * repository the provider returns.
   */
  public static MessagesOutageViewModel.Factory provideInstance(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new MessagesOutageViewModel.Factory(notificationRepositoryProvider.get());
  }

  public static MessagesOutageViewModel_Factory_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new MessagesOutageViewModel_Factory_Factory(notificationRepositoryProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold a repository.
   */
  public static MessagesOutageViewModel.Factory newFactory(
      NotificationRepository notificationRepository) {
    return new MessagesOutageViewModel.Factory(notificationRepository);
  }
}
