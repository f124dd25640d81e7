/*
 * Produces ImmobilizersListViewModel.Factory objects from providers of the app, remote and
 * equipment repositories. get() delegates to provideInstance, which queries all three providers
 * and builds a new Factory on every call, so nothing is cached. create wraps providers in an
 * instance of this class, while newFactory skips providers and takes ready repository objects.
 */
package com.elvilio.mobile.module.immobilizer.list;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImmobilizersListViewModel_Factory_Factory implements Factory<ImmobilizersListViewModel.Factory> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  public ImmobilizersListViewModel_Factory_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
  }

  @Override
  public ImmobilizersListViewModel.Factory get() {
    return provideInstance(appRepositoryProvider, remoteRepositoryProvider, equipmentRepositoryProvider);
  }

  public static ImmobilizersListViewModel.Factory provideInstance(
      Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    // Each call resolves the three providers once, in the order app, remote, equipment, which
    // matches the Factory constructor's parameter order.
    return new ImmobilizersListViewModel.Factory(appRepositoryProvider.get(), remoteRepositoryProvider.get(), equipmentRepositoryProvider.get());
  }

  public static ImmobilizersListViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    return new ImmobilizersListViewModel_Factory_Factory(appRepositoryProvider, remoteRepositoryProvider, equipmentRepositoryProvider);
  }

  /**
   * Builds the same kind of Factory as provideInstance, but from repository objects already in
   * hand, with no provider lookups.
   */
  public static ImmobilizersListViewModel.Factory newFactory(AppRepository appRepository,
      RemoteRepository remoteRepository, EquipmentRepository equipmentRepository) {
    return new ImmobilizersListViewModel.Factory(appRepository, remoteRepository, equipmentRepository);
  }
}
