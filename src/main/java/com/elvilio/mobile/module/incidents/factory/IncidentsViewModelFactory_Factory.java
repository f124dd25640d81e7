/*
 * Builds IncidentsViewModelFactory from a single incidents repository provider. get delegates to
 * the static provideInstance, which reads the provider when called and passes the result to the
 * constructor. create wraps a provider in a new instance, and newIncidentsViewModelFactory takes
 * the repository value directly.
 */
package com.elvilio.mobile.module.incidents.factory;

import com.elvilio.mobile.module.data.repository.IncidentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentsViewModelFactory_Factory implements Factory<IncidentsViewModelFactory> {
  private final Provider<IncidentsRepository> incidentsRepositoryProvider;

  public IncidentsViewModelFactory_Factory(
      Provider<IncidentsRepository> incidentsRepositoryProvider) {
    this.incidentsRepositoryProvider = incidentsRepositoryProvider;
  }

  @Override
  public IncidentsViewModelFactory get() {
    // No caching: every call reads the provider again and returns a new factory.
    return provideInstance(incidentsRepositoryProvider);
  }

  public static IncidentsViewModelFactory provideInstance(
      Provider<IncidentsRepository> incidentsRepositoryProvider) {
    return new IncidentsViewModelFactory(incidentsRepositoryProvider.get());
  }

  public static IncidentsViewModelFactory_Factory create(
      Provider<IncidentsRepository> incidentsRepositoryProvider) {
    return new IncidentsViewModelFactory_Factory(incidentsRepositoryProvider);
  }

  public static IncidentsViewModelFactory newIncidentsViewModelFactory(
      IncidentsRepository incidentsRepository) {
    // Skips the provider entirely, for callers that already hold the repository.
    return new IncidentsViewModelFactory(incidentsRepository);
  }
}
