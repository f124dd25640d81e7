/*
 * Produces EquipmentDetailsViewModel.Factory objects from six repositories: equipment, app,
 * geocoding, drivers, electric locks and fuel. The constructor or create stores six Providers.
 * Each get() forwards them to provideInstance, which resolves all six and passes the results to
 * the Factory constructor. newFactory builds the same Factory from six values the caller has
 * already resolved, with no Providers involved.
 */
package com.elvilio.mobile.module.equipment.details;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.DriversRepository;
import com.elvilio.mobile.module.data.repository.FuelRepository;
import com.elvilio.mobile.module.data.repository.GeocodingRepository;
import com.elvilio.mobile.module.data.repository.electromechanicalLocks.ElectricLocksRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentDetailsViewModel_Factory_Factory implements Factory<EquipmentDetailsViewModel.Factory> {
  /**
   * The six Provider fields are final, set once in the constructor and only read afterwards; their
   * order mirrors the constructor parameters.
   */
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<GeocodingRepository> geocodingRepositoryProvider;

  private final Provider<DriversRepository> driversRepositoryProvider;

  private final Provider<ElectricLocksRepository> electricLocksRepositoryProvider;

  private final Provider<FuelRepository> fuelRepositoryProvider;

  /**
   * Stores the Providers without calling them, so no repository is obtained until get() runs.
   */
  public EquipmentDetailsViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<DriversRepository> driversRepositoryProvider,
      Provider<ElectricLocksRepository> electricLocksRepositoryProvider,
      Provider<FuelRepository> fuelRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
    this.driversRepositoryProvider = driversRepositoryProvider;
    this.electricLocksRepositoryProvider = electricLocksRepositoryProvider;
    this.fuelRepositoryProvider = fuelRepositoryProvider;
  }

  @Override
  public EquipmentDetailsViewModel.Factory get() {
    // A new Factory is built on every get(); this class keeps no instance between calls.
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider, geocodingRepositoryProvider, driversRepositoryProvider, electricLocksRepositoryProvider, fuelRepositoryProvider);
  }

  public static EquipmentDetailsViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<DriversRepository> driversRepositoryProvider,
      Provider<ElectricLocksRepository> electricLocksRepositoryProvider,
      Provider<FuelRepository> fuelRepositoryProvider) {
    // Java evaluates these arguments left to right, so the equipment repository is fetched first
    // and the fuel repository last. If any get() throws, the later Providers are never queried and
    // no Factory is made.
    return new EquipmentDetailsViewModel.Factory(equipmentRepositoryProvider.get(), appRepositoryProvider.get(), geocodingRepositoryProvider.get(), driversRepositoryProvider.get(), electricLocksRepositoryProvider.get(), fuelRepositoryProvider.get());
  }

  /**
   * Static entry that wraps the six Providers, taking them in the same order as the constructor.
   */
  public static EquipmentDetailsViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<DriversRepository> driversRepositoryProvider,
      Provider<ElectricLocksRepository> electricLocksRepositoryProvider,
      Provider<FuelRepository> fuelRepositoryProvider) {
    return new EquipmentDetailsViewModel_Factory_Factory(equipmentRepositoryProvider, appRepositoryProvider, geocodingRepositoryProvider, driversRepositoryProvider, electricLocksRepositoryProvider, fuelRepositoryProvider);
  }

  public static EquipmentDetailsViewModel.Factory newFactory(
      EquipmentRepository equipmentRepository, AppRepository appRepository,
      GeocodingRepository geocodingRepository, DriversRepository driversRepository,
      ElectricLocksRepository electricLocksRepository, FuelRepository fuelRepository) {
    // Same construction as provideInstance, for callers that already hold the six repositories.
    return new EquipmentDetailsViewModel.Factory(equipmentRepository, appRepository, geocodingRepository, driversRepository, electricLocksRepository, fuelRepository);
  }
}
