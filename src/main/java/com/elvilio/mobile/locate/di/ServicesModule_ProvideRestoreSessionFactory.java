/*
 * Builds a RestoreSession through ServicesModule.provideRestoreSession from seven inputs: the app,
 * remote, local, notification and account repositories, an ActionCableSocketClient and a
 * ClearAppCache. The factory stores the module and seven providers. provideInstance resolves every
 * provider, and proxyProvideRestoreSession makes the single module call, refusing a null result.
 * Nothing is kept here, so each get() resolves all seven inputs and calls the module again.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.core.etc.ClearAppCache;
import com.elvilio.mobile.module.data.RestoreSession;
import com.elvilio.mobile.module.data.repository.AccountRepository;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.NotificationRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the RestoreSession that ServicesModule.provideRestoreSession provides.
 */
public final class ServicesModule_ProvideRestoreSessionFactory implements Factory<RestoreSession> {
  /**
   * This is the module whose provideRestoreSession builds the result. The provider fields below
   * match that method's parameters, in the same order.
   */
  private final ServicesModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * This is resolved only during get(), so building this factory does not create the socket
   * client.
   */
  private final Provider<ActionCableSocketClient> socketClientProvider;

  private final Provider<ClearAppCache> clearAppCacheProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The constructor stores the eight arguments as given and resolves no provider.
   */
  public ServicesModule_ProvideRestoreSessionFactory(ServicesModule module, Provider<AppRepository> appRepositoryProvider, Provider<RemoteRepository> remoteRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<ActionCableSocketClient> socketClientProvider, Provider<ClearAppCache> clearAppCacheProvider, Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.socketClientProvider = socketClientProvider;
    this.clearAppCacheProvider = clearAppCacheProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public RestoreSession get() {
    // get() passes the stored providers on unresolved. Resolution happens one step later, in
    // provideInstance.
    return provideInstance(module, appRepositoryProvider, remoteRepositoryProvider, localRepositoryProvider, notificationRepositoryProvider, socketClientProvider, clearAppCacheProvider, accountRepositoryProvider);
  }

  public static ServicesModule_ProvideRestoreSessionFactory create(ServicesModule module, Provider<AppRepository> appRepositoryProvider, Provider<RemoteRepository> remoteRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<ActionCableSocketClient> socketClientProvider, Provider<ClearAppCache> clearAppCacheProvider, Provider<AccountRepository> accountRepositoryProvider) {
    return new ServicesModule_ProvideRestoreSessionFactory(module, appRepositoryProvider, remoteRepositoryProvider, localRepositoryProvider, notificationRepositoryProvider, socketClientProvider, clearAppCacheProvider, accountRepositoryProvider);
  }

  public static RestoreSession provideInstance(ServicesModule module, Provider<AppRepository> appRepositoryProvider, Provider<RemoteRepository> remoteRepositoryProvider, Provider<LocalRepository> localRepositoryProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<ActionCableSocketClient> socketClientProvider, Provider<ClearAppCache> clearAppCacheProvider, Provider<AccountRepository> accountRepositoryProvider) {
    // The seven lookups run left to right: app, remote, local, notification, socket client, clear
    // cache, account. If the fifth one, the socket client, throws, the first four values are
    // already obtained, the last two providers are never asked, and no RestoreSession is built.
    return proxyProvideRestoreSession(module, appRepositoryProvider.get(), remoteRepositoryProvider.get(), localRepositoryProvider.get(), notificationRepositoryProvider.get(), socketClientProvider.get(), clearAppCacheProvider.get(), accountRepositoryProvider.get());
  }

  public static RestoreSession proxyProvideRestoreSession(ServicesModule instance, AppRepository appRepository, RemoteRepository remoteRepository, LocalRepository localRepository, NotificationRepository notificationRepository, ActionCableSocketClient socketClient, ClearAppCache clearAppCache, AccountRepository accountRepository) {
    // The module method receives the values in the same order they were resolved. A null return
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRestoreSession(appRepository, remoteRepository, localRepository, notificationRepository, socketClient, clearAppCache, accountRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
