/*
 * Supplies FetchUseCaseImpl instances from providers of an EquipmentRepository, a GroupsRepository
 * and a DeviceRepository. The instance returned by create keeps the providers, and get() passes
 * them to provideInstance, which calls each provider once and builds a new FetchUseCaseImpl.
 * newFetchUseCaseImpl skips the providers and takes the three values directly.
 */
package com.elvilio.mobile.module.equipment.create.usecase;

import com.elvilio.mobile.module.data.repository.DeviceRepository;
import com.elvilio.mobile.module.data.repository.GroupsRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchUseCaseImpl_Factory implements Factory<FetchUseCaseImpl> {
  /**
   * Held unchanged for the life of this object. Providers are only read inside get(), so they are
   * not asked for a repository until get() runs.
   */
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<GroupsRepository> groupsRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public FetchUseCaseImpl_Factory(Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.groupsRepositoryProvider = groupsRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public FetchUseCaseImpl get() {
    return provideInstance(equipmentRepositoryProvider, groupsRepositoryProvider, deviceRepositoryProvider);
  }

  public static FetchUseCaseImpl provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    // Each get() resolves all three providers anew, in equipment, groups, device order, so results
    // share a repository only if a provider itself returns the same object.
    return new FetchUseCaseImpl(equipmentRepositoryProvider.get(), groupsRepositoryProvider.get(), deviceRepositoryProvider.get());
  }

  public static FetchUseCaseImpl_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<GroupsRepository> groupsRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new FetchUseCaseImpl_Factory(equipmentRepositoryProvider, groupsRepositoryProvider, deviceRepositoryProvider);
  }

  public static FetchUseCaseImpl newFetchUseCaseImpl(EquipmentRepository equipmentRepository,
      GroupsRepository groupsRepository, DeviceRepository deviceRepository) {
    return new FetchUseCaseImpl(equipmentRepository, groupsRepository, deviceRepository);
  }
}
