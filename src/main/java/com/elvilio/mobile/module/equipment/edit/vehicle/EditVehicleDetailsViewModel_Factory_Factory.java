/*
 * Builds EditVehicleDetailsViewModel.Factory objects as a Dagger Factory from three dependencies:
 * equipment, app and country repositories. The providers are stored at construction. get() routes
 * through provideInstance, which resolves each provider once per call and passes the values to the
 * Factory constructor. create wraps providers in this class, and newFactory builds from values the
 * caller already has.
 */
package com.elvilio.mobile.module.equipment.edit.vehicle;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.CountryRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditVehicleDetailsViewModel_Factory_Factory implements Factory<EditVehicleDetailsViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public EditVehicleDetailsViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public EditVehicleDetailsViewModel.Factory get() {
    // Every call builds a fresh Factory; this class keeps nothing but the providers.
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider, countryRepositoryProvider);
  }

  public static EditVehicleDetailsViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    // The constructor receives the equipment repository, then the app repository, then the country
    // repository; swapping the providers here would break the build only if their types differ,
    // and all three differ.
    return new EditVehicleDetailsViewModel.Factory(equipmentRepositoryProvider.get(), appRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static EditVehicleDetailsViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new EditVehicleDetailsViewModel_Factory_Factory(equipmentRepositoryProvider, appRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Same construction as provideInstance, for callers that hold the three repositories.
   */
  public static EditVehicleDetailsViewModel.Factory newFactory(
      EquipmentRepository equipmentRepository, AppRepository appRepository,
      CountryRepository countryRepository) {
    return new EditVehicleDetailsViewModel.Factory(equipmentRepository, appRepository, countryRepository);
  }
}
