/*
 * Creates SessionSwitchAccount objects for Dagger from a LocalRepository, an AppRepository and a
 * ClearAppCache. The constructor stores the three providers. get() hands them to provideInstance,
 * which resolves each in that order and passes the results to the SessionSwitchAccount
 * constructor. create() wraps providers, while newSessionSwitchAccount takes dependencies that are
 * already built.
 */
package com.elvilio.mobile.module.drawer;

import com.elvilio.mobile.module.core.etc.ClearAppCache;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionSwitchAccount_Factory implements Factory<SessionSwitchAccount> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<ClearAppCache> clearAppCacheProvider;

  public SessionSwitchAccount_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ClearAppCache> clearAppCacheProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.clearAppCacheProvider = clearAppCacheProvider;
  }

  @Override
  public SessionSwitchAccount get() {
    // A new SessionSwitchAccount is returned on every get(), so any single shared instance has to
    // come from scoping outside this class.
    return provideInstance(localRepositoryProvider, appRepositoryProvider, clearAppCacheProvider);
  }

  public static SessionSwitchAccount provideInstance(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ClearAppCache> clearAppCacheProvider) {
    // Java evaluates these arguments left to right, starting with the local repository. If one of
    // them throws, the later providers are never asked and no object is built.
    return new SessionSwitchAccount(localRepositoryProvider.get(), appRepositoryProvider.get(), clearAppCacheProvider.get());
  }

  public static SessionSwitchAccount_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<ClearAppCache> clearAppCacheProvider) {
    return new SessionSwitchAccount_Factory(localRepositoryProvider, appRepositoryProvider, clearAppCacheProvider);
  }

  public static SessionSwitchAccount newSessionSwitchAccount(LocalRepository localRepository,
      AppRepository appRepository, ClearAppCache clearAppCache) {
    return new SessionSwitchAccount(localRepository, appRepository, clearAppCache);
  }
}
