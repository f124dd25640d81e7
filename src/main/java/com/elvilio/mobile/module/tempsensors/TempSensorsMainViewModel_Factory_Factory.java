/*
 * Creates TempSensorsMainViewModel.Factory instances for dependency injection from an equipment
 * repository and an app repository. get() resolves both providers on every call and builds a new
 * factory from them. newFactory builds a factory from repositories the caller already holds.
 */
package com.elvilio.mobile.module.tempsensors;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TempSensorsMainViewModel_Factory_Factory implements Factory<TempSensorsMainViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public TempSensorsMainViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public TempSensorsMainViewModel.Factory get() {
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider);
  }

  public static TempSensorsMainViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // The equipment repository is resolved before the app repository, matching the constructor's
    // parameter order. Nothing here caches the result, so each call yields a new factory.
    return new TempSensorsMainViewModel.Factory(equipmentRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static TempSensorsMainViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new TempSensorsMainViewModel_Factory_Factory(equipmentRepositoryProvider, appRepositoryProvider);
  }

  // Bypasses the providers entirely and passes the arguments through as given, with no check made
  // here.
  public static TempSensorsMainViewModel.Factory newFactory(EquipmentRepository equipmentRepository,
      AppRepository appRepository) {
    return new TempSensorsMainViewModel.Factory(equipmentRepository, appRepository);
  }
}
