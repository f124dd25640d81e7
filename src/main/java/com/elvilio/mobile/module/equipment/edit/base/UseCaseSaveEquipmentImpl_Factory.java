/*
 * Creates UseCaseSaveEquipmentImpl instances for Dagger, each backed by the EquipmentRepository
 * that its provider yields. get and provideInstance resolve the repository at call time and build
 * a new use case each time. newUseCaseSaveEquipmentImpl does the same from a repository that is
 * already resolved.
 */
package com.elvilio.mobile.module.equipment.edit.base;

import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseSaveEquipmentImpl_Factory implements Factory<UseCaseSaveEquipmentImpl> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  public UseCaseSaveEquipmentImpl_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
  }

  @Override
  public UseCaseSaveEquipmentImpl get() {
    return provideInstance(equipmentRepositoryProvider);
  }

  public static UseCaseSaveEquipmentImpl provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    // Nothing is cached here: two get calls give two separate use case objects, though they may
    // share one repository if the provider is scoped.
    return new UseCaseSaveEquipmentImpl(equipmentRepositoryProvider.get());
  }

  public static UseCaseSaveEquipmentImpl_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    return new UseCaseSaveEquipmentImpl_Factory(equipmentRepositoryProvider);
  }

  public static UseCaseSaveEquipmentImpl newUseCaseSaveEquipmentImpl(
      EquipmentRepository equipmentRepository) {
    return new UseCaseSaveEquipmentImpl(equipmentRepository);
  }
}
