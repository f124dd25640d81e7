/*
 * Builds EquipmentDeletingViewModel.Factory objects from an EquipmentRepository and an
 * AppRepository. get() delegates to provideInstance, which pulls one value from each stored
 * Provider and passes them to the Factory constructor, equipment repository first. newFactory does
 * the same with values already in hand, and create is the static way to wrap two Providers.
 */
package com.elvilio.mobile.module.equipment.deleting;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentDeletingViewModel_Factory_Factory implements Factory<EquipmentDeletingViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public EquipmentDeletingViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public EquipmentDeletingViewModel.Factory get() {
    // Each call builds a new Factory; nothing is cached between calls.
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider);
  }

  public static EquipmentDeletingViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Both Providers are queried on every call, in argument order, and the order must match the
    // Factory constructor: equipment repository, then app repository.
    return new EquipmentDeletingViewModel.Factory(equipmentRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static EquipmentDeletingViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new EquipmentDeletingViewModel_Factory_Factory(equipmentRepositoryProvider, appRepositoryProvider);
  }

  public static EquipmentDeletingViewModel.Factory newFactory(
      EquipmentRepository equipmentRepository, AppRepository appRepository) {
    return new EquipmentDeletingViewModel.Factory(equipmentRepository, appRepository);
  }
}
