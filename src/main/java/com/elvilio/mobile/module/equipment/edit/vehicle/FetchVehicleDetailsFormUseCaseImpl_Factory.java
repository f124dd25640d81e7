/*
 * Creates FetchVehicleDetailsFormUseCaseImpl instances as a Dagger Factory, with a
 * CountryRepository as the only dependency. The constructor stores that provider. get() delegates
 * to provideInstance, which resolves it and calls the use-case constructor. create wraps a
 * provider in this class, and newFetchVehicleDetailsFormUseCaseImpl builds from a repository
 * already in hand.
 */
package com.elvilio.mobile.module.equipment.edit.vehicle;

import com.elvilio.mobile.module.data.repository.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchVehicleDetailsFormUseCaseImpl_Factory implements Factory<FetchVehicleDetailsFormUseCaseImpl> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  public FetchVehicleDetailsFormUseCaseImpl_Factory(
      Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public FetchVehicleDetailsFormUseCaseImpl get() {
    // Each call returns a new use-case instance and resolves the provider again.
    return provideInstance(countryRepositoryProvider);
  }

  public static FetchVehicleDetailsFormUseCaseImpl provideInstance(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new FetchVehicleDetailsFormUseCaseImpl(countryRepositoryProvider.get());
  }

  public static FetchVehicleDetailsFormUseCaseImpl_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new FetchVehicleDetailsFormUseCaseImpl_Factory(countryRepositoryProvider);
  }

  /**
   * Skips the provider and still goes through the same constructor as provideInstance.
   */
  public static FetchVehicleDetailsFormUseCaseImpl newFetchVehicleDetailsFormUseCaseImpl(
      CountryRepository countryRepository) {
    return new FetchVehicleDetailsFormUseCaseImpl(countryRepository);
  }
}
