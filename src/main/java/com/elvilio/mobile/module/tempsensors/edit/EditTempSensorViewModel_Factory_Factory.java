/*
 * Produces EditTempSensorViewModel.Factory instances from two Providers, equipment repository
 * first and sensors repository second, matching the constructor's parameter order. get delegates
 * to provideInstance, which resolves both providers and builds a new factory on each call, so
 * nothing is shared between calls. newFactory does the same from objects already in hand, and
 * create only stores the providers.
 */
package com.elvilio.mobile.module.tempsensors.edit;

import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTempSensorViewModel_Factory_Factory implements Factory<EditTempSensorViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<TemperatureSensorsRepository> sensorsRepositoryProvider;

  public EditTempSensorViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<TemperatureSensorsRepository> sensorsRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.sensorsRepositoryProvider = sensorsRepositoryProvider;
  }

  @Override
  public EditTempSensorViewModel.Factory get() {
    return provideInstance(equipmentRepositoryProvider, sensorsRepositoryProvider);
  }

  public static EditTempSensorViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<TemperatureSensorsRepository> sensorsRepositoryProvider) {
    // No null check wraps this result, since a constructor call cannot return null; null inputs
    // from the providers pass straight into the constructor.
    return new EditTempSensorViewModel.Factory(equipmentRepositoryProvider.get(), sensorsRepositoryProvider.get());
  }

  public static EditTempSensorViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<TemperatureSensorsRepository> sensorsRepositoryProvider) {
    return new EditTempSensorViewModel_Factory_Factory(equipmentRepositoryProvider, sensorsRepositoryProvider);
  }

  public static EditTempSensorViewModel.Factory newFactory(
      EquipmentRepository equipmentRepository, TemperatureSensorsRepository sensorsRepository) {
    return new EditTempSensorViewModel.Factory(equipmentRepository, sensorsRepository);
  }
}
