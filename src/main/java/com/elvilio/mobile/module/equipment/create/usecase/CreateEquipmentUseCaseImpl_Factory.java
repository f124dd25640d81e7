/*
 * Supplies CreateEquipmentUseCaseImpl instances built from an EquipmentRepository, an
 * AppRepository and a RemoteRepository. create stores three providers, and get() forwards them to
 * provideInstance. provideInstance resolves each provider and calls the constructor, and
 * newCreateEquipmentUseCaseImpl does the same from resolved values. No instance is cached here, so
 * each get() returns a new use case.
 */
package com.elvilio.mobile.module.equipment.create.usecase;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateEquipmentUseCaseImpl_Factory implements Factory<CreateEquipmentUseCaseImpl> {
  /**
   * Stored as given with no null check, so a null provider only fails when get() runs.
   */
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public CreateEquipmentUseCaseImpl_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public CreateEquipmentUseCaseImpl get() {
    return provideInstance(equipmentRepositoryProvider, appRepositoryProvider, remoteRepositoryProvider);
  }

  public static CreateEquipmentUseCaseImpl provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    // Resolution order is equipment, then app, then remote repository, matching the constructor's
    // parameter order. An exception from any provider aborts construction before the later ones
    // are asked.
    return new CreateEquipmentUseCaseImpl(equipmentRepositoryProvider.get(), appRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static CreateEquipmentUseCaseImpl_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new CreateEquipmentUseCaseImpl_Factory(equipmentRepositoryProvider, appRepositoryProvider, remoteRepositoryProvider);
  }

  public static CreateEquipmentUseCaseImpl newCreateEquipmentUseCaseImpl(
      EquipmentRepository equipmentRepository, AppRepository appRepository,
      RemoteRepository remoteRepository) {
    return new CreateEquipmentUseCaseImpl(equipmentRepository, appRepository, remoteRepository);
  }
}
