/*
 * Supplies FuelChartViewModel.Factory instances from three repository providers, either lazily
 * through get() or directly from ready repositories via newFactory. create() wraps the providers,
 * and get() delegates to provideInstance. provideInstance reads each provider once and builds a
 * new factory, so no instance is reused between calls.
 */
package com.elvilio.mobile.module.fuel.model;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.FuelRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelChartViewModel_Factory_Factory implements Factory<FuelChartViewModel.Factory> {
  /**
   * The providers are kept instead of their values, so each get() call asks them again rather than
   * reusing an earlier result.
   */
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<FuelRepository> fuelRepositoryProvider;

  public FuelChartViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<FuelRepository> fuelRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.fuelRepositoryProvider = fuelRepositoryProvider;
  }

  @Override
  public FuelChartViewModel.Factory get() {
    return provideInstance(
        equipmentRepositoryProvider, appRepositoryProvider, fuelRepositoryProvider);
  }

  public static FuelChartViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<FuelRepository> fuelRepositoryProvider) {
    // Calls each provider's get() once, in the order equipment, app, fuel, which matches the
    // Factory constructor parameters.
    return new FuelChartViewModel.Factory(
        equipmentRepositoryProvider.get(), appRepositoryProvider.get(), fuelRepositoryProvider.get());
  }

  public static FuelChartViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<FuelRepository> fuelRepositoryProvider) {
    return new FuelChartViewModel_Factory_Factory(
        equipmentRepositoryProvider, appRepositoryProvider, fuelRepositoryProvider);
  }

  public static FuelChartViewModel.Factory newFactory(
      EquipmentRepository equipmentRepository,
      AppRepository appRepository,
      FuelRepository fuelRepository) {
    // Skips the providers entirely, so the caller is responsible for obtaining the three
    // repositories.
    return new FuelChartViewModel.Factory(equipmentRepository, appRepository, fuelRepository);
  }
}
