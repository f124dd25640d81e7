/*
 * Supplies HistoryCalendarDialogViewModel.Factory objects built from an equipment repository, a
 * remote repository and an equipment history repository. An instance holds three providers and
 * resolves them on each get. provideInstance does the same from providers passed in, create wraps
 * providers into a new instance, and newFactory takes the repositories directly.
 */
package com.elvilio.mobile.module.history.calendar;

import com.elvilio.mobile.module.data.repository.EquipmentHistoryRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryCalendarDialogViewModel_Factory_Factory implements Factory<HistoryCalendarDialogViewModel.Factory> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<EquipmentHistoryRepository> equipmentHistoryRepositoryProvider;

  public HistoryCalendarDialogViewModel_Factory_Factory(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<EquipmentHistoryRepository> equipmentHistoryRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.equipmentHistoryRepositoryProvider = equipmentHistoryRepositoryProvider;
  }

  @Override
  public HistoryCalendarDialogViewModel.Factory get() {
    // Every call resolves all three providers again and constructs a new Factory; nothing is
    // cached here.
    return provideInstance(equipmentRepositoryProvider, remoteRepositoryProvider, equipmentHistoryRepositoryProvider);
  }

  public static HistoryCalendarDialogViewModel.Factory provideInstance(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<EquipmentHistoryRepository> equipmentHistoryRepositoryProvider) {
    // Provider results are passed in constructor order: equipment, remote, then equipment history.
    return new HistoryCalendarDialogViewModel.Factory(equipmentRepositoryProvider.get(), remoteRepositoryProvider.get(), equipmentHistoryRepositoryProvider.get());
  }

  public static HistoryCalendarDialogViewModel_Factory_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<EquipmentHistoryRepository> equipmentHistoryRepositoryProvider) {
    // Only stores the providers; no repository is requested until get or provideInstance runs.
    return new HistoryCalendarDialogViewModel_Factory_Factory(equipmentRepositoryProvider, remoteRepositoryProvider, equipmentHistoryRepositoryProvider);
  }

  public static HistoryCalendarDialogViewModel.Factory newFactory(
      EquipmentRepository equipmentRepository, RemoteRepository remoteRepository,
      EquipmentHistoryRepository equipmentHistoryRepository) {
    // Same construction as provideInstance, for callers that already hold the three repositories.
    return new HistoryCalendarDialogViewModel.Factory(equipmentRepository, remoteRepository, equipmentHistoryRepository);
  }
}
