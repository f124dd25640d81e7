/*
 * Produces a SupportTicketsRepository from a LocalDatabase and an ApiService by passing both to
 * RepositoryModule.provideSupportTicketRepository. The instance method get forwards its stored
 * module and providers to the static provideInstance. That method resolves them and calls the
 * proxy, which invokes the module and rejects null.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.dao.LocalDatabase;
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository;
import com.elvilio.mobile.module.data.server.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSupportTicketRepositoryFactory implements Factory<SupportTicketsRepository> {
  private final RepositoryModule module;

  private final Provider<LocalDatabase> dbProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideSupportTicketRepositoryFactory(RepositoryModule module,
      Provider<LocalDatabase> dbProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SupportTicketsRepository get() {
    return provideInstance(module, dbProvider, apiServiceProvider);
  }

  public static SupportTicketsRepository provideInstance(RepositoryModule module,
      Provider<LocalDatabase> dbProvider, Provider<ApiService> apiServiceProvider) {
    // The database is resolved before the API service; if the database provider throws, the API
    // service is never requested.
    return proxyProvideSupportTicketRepository(module, dbProvider.get(), apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideSupportTicketRepositoryFactory create(
      RepositoryModule module, Provider<LocalDatabase> dbProvider,
      Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideSupportTicketRepositoryFactory(module, dbProvider, apiServiceProvider);
  }

  public static SupportTicketsRepository proxyProvideSupportTicketRepository(
      RepositoryModule instance, LocalDatabase localDatabase, ApiService apiService) {
    // The module's return value is checked for null here, so a module that returns null surfaces
    // as a NullPointerException at injection time instead of at first use.
    return Preconditions.checkNotNull(instance.provideSupportTicketRepository(localDatabase, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
