/*
 * Builds a CountryRepository for Dagger by handing an ApiCountryService, taken from
 * serverProvider, to RepositoryModule.provideCountryRepository. get() goes through
 * provideInstance, which resolves the provider, to the proxy that calls the module.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.CountryRepository;
import com.elvilio.mobile.module.data.server.ApiCountryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCountryRepositoryFactory implements Factory<CountryRepository> {
  private final RepositoryModule module;

  /**
   * Supplies an ApiCountryService, a different type from the ApiService used by the account
   * factory.
   */
  private final Provider<ApiCountryService> serverProvider;

  public RepositoryModule_ProvideCountryRepositoryFactory(RepositoryModule module,
      Provider<ApiCountryService> serverProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
  }

  @Override
  public CountryRepository get() {
    return provideInstance(module, serverProvider);
  }

  public static RepositoryModule_ProvideCountryRepositoryFactory create(RepositoryModule module,
      Provider<ApiCountryService> serverProvider) {
    return new RepositoryModule_ProvideCountryRepositoryFactory(module, serverProvider);
  }

  public static CountryRepository provideInstance(RepositoryModule instance,
      Provider<ApiCountryService> serverProvider) {
    return proxyProvideCountryRepository(instance, serverProvider.get());
  }

  public static CountryRepository proxyProvideCountryRepository(RepositoryModule instance,
      ApiCountryService server) {
    // A null from the module raises a NullPointerException with this message. No result is kept,
    // so every get() repeats the call.
    return Preconditions.checkNotNull(instance.provideCountryRepository(server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
