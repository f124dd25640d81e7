/*
 * Builds an IncidentsRepository on top of an ApiIncidentsService by calling
 * RepositoryModule.providerIncidentsRepository. get() goes through provideInstance, which resolves
 * the service provider, into proxyProviderIncidentsRepository, which calls the module and rejects
 * null. No result is kept, so each get() resolves the service and builds a repository again.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.IncidentsRepository;
import com.elvilio.mobile.module.data.server.ApiIncidentsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the IncidentsRepository that RepositoryModule.providerIncidentsRepository provides.
 */
public final class RepositoryModule_ProviderIncidentsRepositoryFactory implements Factory<IncidentsRepository> {
  private final RepositoryModule module;

  /**
   * This is kept as a Provider so the service is fetched only on get(), not when the factory is
   * constructed.
   */
  private final Provider<ApiIncidentsService> serverProvider;

  public RepositoryModule_ProviderIncidentsRepositoryFactory(RepositoryModule module, Provider<ApiIncidentsService> serverProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
  }

  @Override
  public IncidentsRepository get() {
    return provideInstance(module, serverProvider);
  }

  public static RepositoryModule_ProviderIncidentsRepositoryFactory create(RepositoryModule module, Provider<ApiIncidentsService> serverProvider) {
    return new RepositoryModule_ProviderIncidentsRepositoryFactory(module, serverProvider);
  }

  public static IncidentsRepository provideInstance(RepositoryModule module, Provider<ApiIncidentsService> serverProvider) {
    return proxyProviderIncidentsRepository(module, serverProvider.get());
  }

  public static IncidentsRepository proxyProviderIncidentsRepository(RepositoryModule instance, ApiIncidentsService server) {
    // A null repository becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providerIncidentsRepository(server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
