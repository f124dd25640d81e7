/*
 * Builds IncidentPointInfoViewModelFactory instances from a geocoding repository provider and an
 * incidents repository provider. get delegates to the static provideInstance, which reads both
 * providers when called and passes geocoding first, incidents second. create wraps the two
 * providers in a new instance, and newIncidentPointInfoViewModelFactory takes repository values
 * directly with no providers involved.
 */
package com.elvilio.mobile.module.incidents.factory;

import com.elvilio.mobile.module.data.repository.GeocodingRepository;
import com.elvilio.mobile.module.data.repository.IncidentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncidentPointInfoViewModelFactory_Factory
    implements Factory<IncidentPointInfoViewModelFactory> {
  private final Provider<GeocodingRepository> geocodingRepositoryProvider;

  private final Provider<IncidentsRepository> incidentsRepositoryProvider;

  public IncidentPointInfoViewModelFactory_Factory(
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<IncidentsRepository> incidentsRepositoryProvider) {
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
    this.incidentsRepositoryProvider = incidentsRepositoryProvider;
  }

  @Override
  public IncidentPointInfoViewModelFactory get() {
    // Each call reads both providers again and yields a new factory; no instance is kept.
    return provideInstance(geocodingRepositoryProvider, incidentsRepositoryProvider);
  }

  public static IncidentPointInfoViewModelFactory provideInstance(
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<IncidentsRepository> incidentsRepositoryProvider) {
    // Argument order matters: the constructor expects the geocoding repository before the
    // incidents repository.
    return new IncidentPointInfoViewModelFactory(
        geocodingRepositoryProvider.get(), incidentsRepositoryProvider.get());
  }

  public static IncidentPointInfoViewModelFactory_Factory create(
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<IncidentsRepository> incidentsRepositoryProvider) {
    return new IncidentPointInfoViewModelFactory_Factory(
        geocodingRepositoryProvider, incidentsRepositoryProvider);
  }

  public static IncidentPointInfoViewModelFactory newIncidentPointInfoViewModelFactory(
      GeocodingRepository geocodingRepository, IncidentsRepository incidentsRepository) {
    return new IncidentPointInfoViewModelFactory(geocodingRepository, incidentsRepository);
  }
}
