/*
 * Builds an AccountRepository for Dagger by passing an ApiService, drawn from serverProvider, to
 * RepositoryModule.provideAccountRepository. get() forwards to provideInstance, which resolves the
 * provider and calls the proxy, where the module is invoked.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.AccountRepository;
import com.elvilio.mobile.module.data.server.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final RepositoryModule module;

  /**
   * Holds the ApiService source; the server parameter name below refers to this same ApiService.
   */
  private final Provider<ApiService> serverProvider;

  public RepositoryModule_ProvideAccountRepositoryFactory(RepositoryModule module,
      Provider<ApiService> serverProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
  }

  @Override
  public AccountRepository get() {
    return provideInstance(module, serverProvider);
  }

  public static RepositoryModule_ProvideAccountRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> serverProvider) {
    return new RepositoryModule_ProvideAccountRepositoryFactory(module, serverProvider);
  }

  public static AccountRepository provideInstance(RepositoryModule instance,
      Provider<ApiService> serverProvider) {
    return proxyProvideAccountRepository(instance, serverProvider.get());
  }

  public static AccountRepository proxyProvideAccountRepository(RepositoryModule instance,
      ApiService server) {
    // Rejects a null repository from the module with a NullPointerException. Nothing is cached, so
    // repeated get() calls reach the module each time.
    return Preconditions.checkNotNull(instance.provideAccountRepository(server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
