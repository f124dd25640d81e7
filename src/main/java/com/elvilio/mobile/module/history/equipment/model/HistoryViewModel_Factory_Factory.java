/*
 * Supplies HistoryViewModel.Factory instances to Dagger from four repository providers. The
 * constructor only stores the providers. Each get() passes them to provideInstance, which resolves
 * every provider once, in the order map settings, equipment, equipment history, remote, and hands
 * the results to a new HistoryViewModel.Factory. create is a static way to build this class from
 * providers. newFactory builds a Factory directly from repositories already in hand, without
 * touching any Provider.
 */
package com.elvilio.mobile.module.history.equipment.model;

import com.elvilio.mobile.module.data.repository.EquipmentHistoryRepository;
import com.elvilio.mobile.module.data.repository.MapSettingsRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory_Factory implements Factory<HistoryViewModel.Factory> {
  private final Provider<MapSettingsRepository> mapSettingsRepositoryProvider;

  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<EquipmentHistoryRepository> equipmentHistoryRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public HistoryViewModel_Factory_Factory(
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<EquipmentHistoryRepository> equipmentHistoryRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.mapSettingsRepositoryProvider = mapSettingsRepositoryProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.equipmentHistoryRepositoryProvider = equipmentHistoryRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public HistoryViewModel.Factory get() {
    // Nothing is cached here: every call builds a fresh Factory, so repeated get() calls return
    // distinct objects even when the providers hand back the same repositories.
    return provideInstance(mapSettingsRepositoryProvider, equipmentRepositoryProvider, equipmentHistoryRepositoryProvider, remoteRepositoryProvider);
  }

  public static HistoryViewModel.Factory provideInstance(
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<EquipmentHistoryRepository> equipmentHistoryRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    // Arguments go in the Factory constructor's order: map settings, equipment, equipment history,
    // remote. A provider that throws stops construction before any Factory exists.
    return new HistoryViewModel.Factory(mapSettingsRepositoryProvider.get(), equipmentRepositoryProvider.get(), equipmentHistoryRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static HistoryViewModel_Factory_Factory create(
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<EquipmentHistoryRepository> equipmentHistoryRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new HistoryViewModel_Factory_Factory(mapSettingsRepositoryProvider, equipmentRepositoryProvider, equipmentHistoryRepositoryProvider, remoteRepositoryProvider);
  }

  public static HistoryViewModel.Factory newFactory(
      MapSettingsRepository mapSettingsRepository, EquipmentRepository equipmentRepository,
      EquipmentHistoryRepository equipmentHistoryRepository,
      RemoteRepository remoteRepository) {
    return new HistoryViewModel.Factory(mapSettingsRepository, equipmentRepository, equipmentHistoryRepository, remoteRepository);
  }
}
