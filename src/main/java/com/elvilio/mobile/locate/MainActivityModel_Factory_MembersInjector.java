/*
 * Fills the four injected fields of a MainActivityModel.Factory created elsewhere. Each provider
 * is asked for its value only inside injectMembers, one field after another in a fixed order. Each
 * value goes through a static setter that writes the field directly, and those setters can also be
 * called on their own to set a single field.
 */
package com.elvilio.mobile.locate;

import com.elvilio.mobile.module.core.AuthInterceptor;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.NotificationRepository;
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the four repositories and clients on a MainActivityModel.Factory that already exists.
 */
public final class MainActivityModel_Factory_MembersInjector implements MembersInjector<MainActivityModel.Factory> {
  /**
   * Providers are kept rather than values, so each injection gets whatever instance the graph
   * supplies at that moment.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ActionCableSocketClient> actionCableSocketClientProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public MainActivityModel_Factory_MembersInjector(Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.actionCableSocketClientProvider = actionCableSocketClientProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  public static MembersInjector<MainActivityModel.Factory> create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ActionCableSocketClient> actionCableSocketClientProvider,
      Provider<AuthInterceptor> authInterceptorProvider) {
    // Static entry point that does the same as the constructor.
    return new MainActivityModel_Factory_MembersInjector(appRepositoryProvider, notificationRepositoryProvider, actionCableSocketClientProvider, authInterceptorProvider);
  }

  @Override
  public void injectMembers(MainActivityModel.Factory instance) {
    // Fields are fetched and set in this order; if a provider throws, the fields after it stay
    // unset while the earlier ones remain assigned.
    injectAppRepository(instance, appRepositoryProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectActionCableSocketClient(instance, actionCableSocketClientProvider.get());
    injectAuthInterceptor(instance, authInterceptorProvider.get());
  }

  public static void injectAppRepository(MainActivityModel.Factory instance,
      AppRepository appRepository) {
    // Writing the field directly requires it to be visible from this package.
    instance.appRepository = appRepository;
  }

  public static void injectNotificationRepository(MainActivityModel.Factory instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectActionCableSocketClient(MainActivityModel.Factory instance,
      ActionCableSocketClient actionCableSocketClient) {
    instance.actionCableSocketClient = actionCableSocketClient;
  }

  public static void injectAuthInterceptor(MainActivityModel.Factory instance,
      AuthInterceptor authInterceptor) {
    instance.authInterceptor = authInterceptor;
  }
}
