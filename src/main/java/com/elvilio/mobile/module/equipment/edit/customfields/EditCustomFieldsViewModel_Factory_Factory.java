/*
 * Supplies EditCustomFieldsViewModel.Factory objects built from three repositories:
 * EquipmentRepository, AppRepository and PropertyFieldsRepository. The constructor keeps one
 * provider per repository. get forwards them to provideInstance, which resolves all three and
 * passes them by position to the Factory constructor. newFactory takes already resolved
 * repositories for callers outside the provider graph.
 */
package com.elvilio.mobile.module.equipment.edit.customfields;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.PropertyFieldsRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCustomFieldsViewModel_Factory_Factory implements Factory<EditCustomFieldsViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * This provider is named fieldsRepository rather than after its type, and it always supplies the
   * third constructor argument.
   */
  private final Provider<PropertyFieldsRepository> fieldsRepositoryProvider;

  public EditCustomFieldsViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PropertyFieldsRepository> fieldsRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.fieldsRepositoryProvider = fieldsRepositoryProvider;
  }

  @Override
  public EditCustomFieldsViewModel.Factory get() {
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider, fieldsRepositoryProvider);
  }

  public static EditCustomFieldsViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PropertyFieldsRepository> fieldsRepositoryProvider) {
    // Order is equipment, app, fields. Java evaluates the provider calls left to right, so an
    // exception from an earlier provider stops the later ones from being resolved.
    return new EditCustomFieldsViewModel.Factory(equipmentRepositoryProvider.get(), appRepositoryProvider.get(), fieldsRepositoryProvider.get());
  }

  public static EditCustomFieldsViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<PropertyFieldsRepository> fieldsRepositoryProvider) {
    return new EditCustomFieldsViewModel_Factory_Factory(equipmentRepositoryProvider, appRepositoryProvider, fieldsRepositoryProvider);
  }

  /**
   * Uses the same positional order as provideInstance, and a null repository is not rejected here.
   */
  public static EditCustomFieldsViewModel.Factory newFactory(EquipmentRepository equipmentRepository,
      AppRepository appRepository, PropertyFieldsRepository fieldsRepository) {
    return new EditCustomFieldsViewModel.Factory(equipmentRepository, appRepository, fieldsRepository);
  }
}
