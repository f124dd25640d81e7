/*
 * Supplies SessionLogout objects for injection. get hands the stored module and seven providers to
 * provideInstance, which takes one value from each provider and passes them to
 * proxyProvideSessionLogout, which calls the module's provideSessionLogout. The result goes
 * through Preconditions.checkNotNull, so a null from the module method becomes a
 * NullPointerException instead of reaching the caller. Nothing is cached: each get call asks every
 * provider again and calls the module method again, so any sharing of instances depends on the
 * providers and the module, not on this class. create builds a factory from the same arguments the
 * constructor takes.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.core.PushMessageManager;
import com.elvilio.mobile.module.core.etc.ClearAppCache;
import com.elvilio.mobile.module.data.SessionLogout;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository;
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProvideSessionLogoutFactory implements Factory<SessionLogout> {
  private final ServicesModule module;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ActionCableSocketClient> socketClientProvider;

  private final Provider<SupportTicketsRepository> supportTicketsRepositoryProvider;

  private final Provider<ClearAppCache> clearAppCacheProvider;

  /**
   * Despite the subscribeToFCM wording, this holds a PushMessageManager provider, and its value
   * becomes the last argument to provideSessionLogout.
   */
  private final Provider<PushMessageManager> subscribeToFCMProvider;

  public ServicesModule_ProvideSessionLogoutFactory(ServicesModule module,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ActionCableSocketClient> socketClientProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider,
      Provider<ClearAppCache> clearAppCacheProvider,
      Provider<PushMessageManager> subscribeToFCMProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.socketClientProvider = socketClientProvider;
    this.supportTicketsRepositoryProvider = supportTicketsRepositoryProvider;
    this.clearAppCacheProvider = clearAppCacheProvider;
    this.subscribeToFCMProvider = subscribeToFCMProvider;
  }

  @Override
  public SessionLogout get() {
    // Routes through the static method, so get and callers holding their own providers follow the
    // same path.
    return provideInstance(module, localRepositoryProvider, remoteRepositoryProvider, appRepositoryProvider, socketClientProvider, supportTicketsRepositoryProvider, clearAppCacheProvider, subscribeToFCMProvider);
  }

  public static SessionLogout provideInstance(ServicesModule module,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ActionCableSocketClient> socketClientProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider,
      Provider<ClearAppCache> clearAppCacheProvider,
      Provider<PushMessageManager> subscribeToFCMProvider) {
    // The arguments follow provideSessionLogout's parameter order: local, remote, app, socket
    // client, support tickets, cache clearing, push manager. Java evaluates them left to right, so
    // every provider's get runs before the module method is entered. If any provider throws, the
    // later providers are not called and provideSessionLogout never runs.
    return proxyProvideSessionLogout(module, localRepositoryProvider.get(), remoteRepositoryProvider.get(), appRepositoryProvider.get(), socketClientProvider.get(), supportTicketsRepositoryProvider.get(), clearAppCacheProvider.get(), subscribeToFCMProvider.get());
  }

  public static ServicesModule_ProvideSessionLogoutFactory create(ServicesModule module,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ActionCableSocketClient> socketClientProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider,
      Provider<ClearAppCache> clearAppCacheProvider,
      Provider<PushMessageManager> subscribeToFCMProvider) {
    return new ServicesModule_ProvideSessionLogoutFactory(module, localRepositoryProvider, remoteRepositoryProvider, appRepositoryProvider, socketClientProvider, supportTicketsRepositoryProvider, clearAppCacheProvider, subscribeToFCMProvider);
  }

  /**
   * Takes ready-made instances instead of providers, so code that already holds all seven
   * dependencies can call the module method without wrapping them.
   */
  public static SessionLogout proxyProvideSessionLogout(ServicesModule instance,
      LocalRepository localRepository, RemoteRepository remoteRepository,
      AppRepository appRepository, ActionCableSocketClient socketClient,
      SupportTicketsRepository supportTicketsRepository, ClearAppCache clearAppCache,
      PushMessageManager subscribeToFCM) {
    // checkNotNull returns a non-null argument unchanged. A null from provideSessionLogout throws
    // a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSessionLogout(localRepository, remoteRepository, appRepository, socketClient, supportTicketsRepository, clearAppCache, subscribeToFCM), "Cannot return null from a non-@Nullable @Provides method");
  }
}
