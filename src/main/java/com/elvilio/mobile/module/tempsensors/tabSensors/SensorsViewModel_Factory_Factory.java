/*
 * Supplies SensorsViewModel.Factory objects built from three repositories: temperature sensors,
 * equipment and app. The constructor keeps the three Providers, and get() passes them to
 * provideInstance, which resolves each one and calls the Factory constructor. create wraps the
 * Providers for use as a Dagger Factory. newFactory skips Providers entirely and takes ready
 * instances.
 */
package com.elvilio.mobile.module.tempsensors.tabSensors;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SensorsViewModel_Factory_Factory implements Factory<SensorsViewModel.Factory> {
  private final Provider<TemperatureSensorsRepository> sensorsRepositoryProvider;

  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SensorsViewModel_Factory_Factory(
      Provider<TemperatureSensorsRepository> sensorsRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.sensorsRepositoryProvider = sensorsRepositoryProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SensorsViewModel.Factory get() {
    // No instance is kept, so every get() resolves all three Providers again and yields a new
    // SensorsViewModel.Factory.
    return provideInstance(sensorsRepositoryProvider, equipmentRepositoryProvider, appRepositoryProvider);
  }

  public static SensorsViewModel.Factory provideInstance(
      Provider<TemperatureSensorsRepository> sensorsRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // The Providers are resolved left to right (sensors, equipment, app), which matches the
    // parameter order the Factory constructor expects.
    return new SensorsViewModel.Factory(sensorsRepositoryProvider.get(), equipmentRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static SensorsViewModel_Factory_Factory create(
      Provider<TemperatureSensorsRepository> sensorsRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new SensorsViewModel_Factory_Factory(sensorsRepositoryProvider, equipmentRepositoryProvider, appRepositoryProvider);
  }

  public static SensorsViewModel.Factory newFactory(TemperatureSensorsRepository sensorsRepository,
      EquipmentRepository equipmentRepository, AppRepository appRepository) {
    // Builds the same object as provideInstance, but takes the three repositories directly instead
    // of resolving them from Providers.
    return new SensorsViewModel.Factory(sensorsRepository, equipmentRepository, appRepository);
  }
}
