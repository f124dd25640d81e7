/*
 * Supplies EditNotesViewModel.Factory instances as a Dagger Factory, built from an equipment
 * repository and an app repository. Both providers are kept from construction. get() sends them to
 * provideInstance, which resolves each one and calls the Factory constructor. create wraps
 * providers, and newFactory takes ready values.
 */
package com.elvilio.mobile.module.equipment.edit.notes;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditNotesViewModel_Factory_Factory implements Factory<EditNotesViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public EditNotesViewModel_Factory_Factory(Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public EditNotesViewModel.Factory get() {
    // Each call builds a new Factory; no instance is kept between calls.
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider);
  }

  public static EditNotesViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Equipment repository first, app repository second, matching the constructor's parameter
    // order.
    return new EditNotesViewModel.Factory(equipmentRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static EditNotesViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new EditNotesViewModel_Factory_Factory(equipmentRepositoryProvider, appRepositoryProvider);
  }

  /**
   * Bypasses providers entirely and still goes through the same constructor.
   */
  public static EditNotesViewModel.Factory newFactory(EquipmentRepository equipmentRepository,
      AppRepository appRepository) {
    return new EditNotesViewModel.Factory(equipmentRepository, appRepository);
  }
}
