/*
 * Builds EditEquipmentSettingsViewModel.Factory objects from an EquipmentRepository and an
 * AppRepository. Providers for both are held from construction. Each get runs provideInstance,
 * which resolves both and constructs a new Factory. create is the way the provider graph makes
 * this class, while newFactory serves callers that already have both repositories.
 */
package com.elvilio.mobile.module.equipment.edit.eqsettings;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEquipmentSettingsViewModel_Factory_Factory implements Factory<EditEquipmentSettingsViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public EditEquipmentSettingsViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public EditEquipmentSettingsViewModel.Factory get() {
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider);
  }

  public static EditEquipmentSettingsViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Equipment repository is resolved and passed first, then app repository. If the first
    // provider throws, the second is never called.
    return new EditEquipmentSettingsViewModel.Factory(equipmentRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static EditEquipmentSettingsViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new EditEquipmentSettingsViewModel_Factory_Factory(equipmentRepositoryProvider, appRepositoryProvider);
  }

  /**
   * Builds a Factory without any provider lookups, with the same argument order as
   * provideInstance.
   */
  public static EditEquipmentSettingsViewModel.Factory newFactory(
      EquipmentRepository equipmentRepository, AppRepository appRepository) {
    return new EditEquipmentSettingsViewModel.Factory(equipmentRepository, appRepository);
  }
}
