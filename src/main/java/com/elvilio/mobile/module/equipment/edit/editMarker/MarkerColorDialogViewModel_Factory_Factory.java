/*
 * Produces MarkerColorDialogViewModel.Factory objects that depend on an EquipmentRepository alone.
 * get runs through provideInstance, which pulls the repository from the stored provider and builds
 * a new Factory on every call. newFactory builds one from a repository the caller already holds.
 */
package com.elvilio.mobile.module.equipment.edit.editMarker;

import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkerColorDialogViewModel_Factory_Factory implements Factory<MarkerColorDialogViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  public MarkerColorDialogViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
  }

  @Override
  public MarkerColorDialogViewModel.Factory get() {
    return provideInstance(equipmentRepositoryProvider);
  }

  public static MarkerColorDialogViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    // The repository is resolved only here, so creating this Dagger factory does not touch the
    // repository.
    return new MarkerColorDialogViewModel.Factory(equipmentRepositoryProvider.get());
  }

  public static MarkerColorDialogViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    return new MarkerColorDialogViewModel_Factory_Factory(equipmentRepositoryProvider);
  }

  public static MarkerColorDialogViewModel.Factory newFactory(
      EquipmentRepository equipmentRepository) {
    return new MarkerColorDialogViewModel.Factory(equipmentRepository);
  }
}
