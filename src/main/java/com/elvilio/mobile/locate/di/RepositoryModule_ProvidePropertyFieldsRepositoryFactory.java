/*
 * Supplies a PropertyFieldsRepository by taking one ApiPropertyFieldsService from its provider and
 * passing it to RepositoryModule.providePropertyFieldsRepository. A null result is turned into a
 * NullPointerException. Each get call resolves the service afresh and invokes the module method
 * again.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.PropertyFieldsRepository;
import com.elvilio.mobile.module.data.server.ApiPropertyFieldsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePropertyFieldsRepositoryFactory implements Factory<PropertyFieldsRepository> {
  private final RepositoryModule module;

  private final Provider<ApiPropertyFieldsService> serverProvider;

  public RepositoryModule_ProvidePropertyFieldsRepositoryFactory(RepositoryModule module,
      Provider<ApiPropertyFieldsService> serverProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
  }

  @Override
  public PropertyFieldsRepository get() {
    return provideInstance(module, serverProvider);
  }

  public static PropertyFieldsRepository provideInstance(RepositoryModule module,
      Provider<ApiPropertyFieldsService> serverProvider) {
    // The service is fetched from the provider here, not in the constructor, so building the
    // factory does not require the service to be available yet.
    return proxyProvidePropertyFieldsRepository(module, serverProvider.get());
  }

  public static RepositoryModule_ProvidePropertyFieldsRepositoryFactory create(
      RepositoryModule module, Provider<ApiPropertyFieldsService> serverProvider) {
    return new RepositoryModule_ProvidePropertyFieldsRepositoryFactory(module, serverProvider);
  }

  public static PropertyFieldsRepository proxyProvidePropertyFieldsRepository(
      RepositoryModule instance, ApiPropertyFieldsService server) {
    // A null return from the module fails here with the checkNotNull message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.providePropertyFieldsRepository(server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
