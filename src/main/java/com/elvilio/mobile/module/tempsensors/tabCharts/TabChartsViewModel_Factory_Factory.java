/*
 * Builds TabChartsViewModel.Factory objects from an equipment repository and a temperature-sensors
 * repository. get() defers to provideInstance, which resolves both Providers at that moment and
 * hands the results to the Factory constructor. create wraps the two Providers for use as a Dagger
 * Factory. newFactory does the same construction with repository instances already in hand.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts;

import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabChartsViewModel_Factory_Factory implements Factory<TabChartsViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<TemperatureSensorsRepository> sensorsRepositoryProvider;

  public TabChartsViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<TemperatureSensorsRepository> sensorsRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.sensorsRepositoryProvider = sensorsRepositoryProvider;
  }

  @Override
  public TabChartsViewModel.Factory get() {
    // Nothing is cached here, so every get() resolves both Providers again and returns a new
    // Factory.
    return provideInstance(equipmentRepositoryProvider, sensorsRepositoryProvider);
  }

  public static TabChartsViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<TemperatureSensorsRepository> sensorsRepositoryProvider) {
    // The constructor takes the equipment repository first and the sensors repository second, and
    // the arguments must stay in that order.
    return new TabChartsViewModel.Factory(equipmentRepositoryProvider.get(), sensorsRepositoryProvider.get());
  }

  public static TabChartsViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<TemperatureSensorsRepository> sensorsRepositoryProvider) {
    return new TabChartsViewModel_Factory_Factory(equipmentRepositoryProvider, sensorsRepositoryProvider);
  }

  public static TabChartsViewModel.Factory newFactory(EquipmentRepository equipmentRepository,
      TemperatureSensorsRepository sensorsRepository) {
    return new TabChartsViewModel.Factory(equipmentRepository, sensorsRepository);
  }
}
