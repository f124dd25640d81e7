/*
 * Builds IncidentDetailsViewModelFactory instances from two providers, an app repository and an
 * incidents repository. get delegates to the static provideInstance, which reads both providers at
 * call time and passes the values to the constructor in that order. create wraps the providers in
 * a new instance, while newIncidentDetailsViewModelFactory skips providers and takes ready values.
 */
package com.elvilio.mobile.module.incidents.factory;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.IncidentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentDetailsViewModelFactory_Factory
    implements Factory<IncidentDetailsViewModelFactory> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<IncidentsRepository> incidentsRepositoryProvider;

  public IncidentDetailsViewModelFactory_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<IncidentsRepository> incidentsRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.incidentsRepositoryProvider = incidentsRepositoryProvider;
  }

  @Override
  public IncidentDetailsViewModelFactory get() {
    // Nothing is cached: each get calls both providers again and returns a new factory.
    return provideInstance(appRepositoryProvider, incidentsRepositoryProvider);
  }

  public static IncidentDetailsViewModelFactory provideInstance(
      Provider<AppRepository> appRepositoryProvider,
      Provider<IncidentsRepository> incidentsRepositoryProvider) {
    // The app repository is read before the incidents repository, matching the constructor's
    // argument order.
    return new IncidentDetailsViewModelFactory(
        appRepositoryProvider.get(), incidentsRepositoryProvider.get());
  }

  public static IncidentDetailsViewModelFactory_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<IncidentsRepository> incidentsRepositoryProvider) {
    return new IncidentDetailsViewModelFactory_Factory(
        appRepositoryProvider, incidentsRepositoryProvider);
  }

  public static IncidentDetailsViewModelFactory newIncidentDetailsViewModelFactory(
      AppRepository appRepository, IncidentsRepository incidentsRepository) {
    return new IncidentDetailsViewModelFactory(appRepository, incidentsRepository);
  }
}
