/*
 * Supplies ImmobilizerDetailsViewModel.Factory instances to Dagger from providers of the app,
 * remote and equipment repositories. Stored providers go from get() to provideInstance, which
 * resolves each one once and builds a new Factory. create builds this class from providers.
 * newFactory builds a Factory from repositories already in hand.
 */
package com.elvilio.mobile.module.immobilizer.details;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImmobilizerDetailsViewModel_Factory_Factory implements Factory<ImmobilizerDetailsViewModel.Factory> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  public ImmobilizerDetailsViewModel_Factory_Factory(
      Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
  }

  @Override
  public ImmobilizerDetailsViewModel.Factory get() {
    // There is no caching: each call yields a distinct Factory.
    return provideInstance(appRepositoryProvider, remoteRepositoryProvider, equipmentRepositoryProvider);
  }

  public static ImmobilizerDetailsViewModel.Factory provideInstance(
      Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    // Providers are resolved left to right, app, then remote, then equipment, in the Factory
    // constructor's order, so any side effects of the providers happen in that order.
    return new ImmobilizerDetailsViewModel.Factory(appRepositoryProvider.get(), remoteRepositoryProvider.get(), equipmentRepositoryProvider.get());
  }

  public static ImmobilizerDetailsViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    return new ImmobilizerDetailsViewModel_Factory_Factory(appRepositoryProvider, remoteRepositoryProvider, equipmentRepositoryProvider);
  }

  public static ImmobilizerDetailsViewModel.Factory newFactory(AppRepository appRepository,
      RemoteRepository remoteRepository, EquipmentRepository equipmentRepository) {
    // Skips the providers entirely, for callers that already hold all three repositories.
    return new ImmobilizerDetailsViewModel.Factory(appRepository, remoteRepository, equipmentRepository);
  }
}
