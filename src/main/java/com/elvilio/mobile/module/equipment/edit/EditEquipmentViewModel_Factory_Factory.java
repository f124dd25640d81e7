/*
 * Builds EditEquipmentViewModel.Factory objects for Dagger from an EquipmentRepository and an
 * AppRepository. Both providers are stored at construction and queried only when get runs, so each
 * get builds a new Factory from what the providers return at that moment. create wraps the
 * providers in this class. newFactory skips providers for callers that already hold both
 * repositories.
 */
package com.elvilio.mobile.module.equipment.edit;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditEquipmentViewModel_Factory_Factory implements Factory<EditEquipmentViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public EditEquipmentViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public EditEquipmentViewModel.Factory get() {
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider);
  }

  public static EditEquipmentViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Arguments are passed by position: equipment repository first, then app repository. No null
    // check is made on either before construction.
    return new EditEquipmentViewModel.Factory(equipmentRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static EditEquipmentViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new EditEquipmentViewModel_Factory_Factory(equipmentRepositoryProvider, appRepositoryProvider);
  }

  /**
   * Gives the same result as provideInstance, but with no provider lookup, so the caller controls
   * which repository instances are used.
   */
  public static EditEquipmentViewModel.Factory newFactory(EquipmentRepository equipmentRepository,
      AppRepository appRepository) {
    return new EditEquipmentViewModel.Factory(equipmentRepository, appRepository);
  }
}
