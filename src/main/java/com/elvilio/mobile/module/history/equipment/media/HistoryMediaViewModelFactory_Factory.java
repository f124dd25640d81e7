/*
 * Supplies HistoryMediaViewModelFactory instances from three providers: media task repository, API
 * service and equipment repository. get() forwards to provideInstance, which asks each provider
 * for a value and builds a new factory on every call. create only stores the providers.
 * newHistoryMediaViewModelFactory skips providers entirely and takes ready values.
 */
package com.elvilio.mobile.module.history.equipment.media;

import com.elvilio.mobile.module.data.repository.MediaTaskRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;
import com.elvilio.mobile.module.data.server.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryMediaViewModelFactory_Factory implements Factory<HistoryMediaViewModelFactory> {
  /**
   * Held unchanged after construction and read again on every get, so whatever each provider
   * returns at that moment is what the new factory receives.
   */
  private final Provider<MediaTaskRepository> mediaTaskRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  public HistoryMediaViewModelFactory_Factory(
      Provider<MediaTaskRepository> mediaTaskRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    this.mediaTaskRepositoryProvider = mediaTaskRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
  }

  @Override
  public HistoryMediaViewModelFactory get() {
    return provideInstance(mediaTaskRepositoryProvider, apiServiceProvider, equipmentRepositoryProvider);
  }

  public static HistoryMediaViewModelFactory provideInstance(
      Provider<MediaTaskRepository> mediaTaskRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    // The providers are read left to right, media task, API service, then equipment, matching the
    // constructor's parameter order; if one throws, the providers after it are not called.
    return new HistoryMediaViewModelFactory(mediaTaskRepositoryProvider.get(), apiServiceProvider.get(), equipmentRepositoryProvider.get());
  }

  public static HistoryMediaViewModelFactory_Factory create(
      Provider<MediaTaskRepository> mediaTaskRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    return new HistoryMediaViewModelFactory_Factory(mediaTaskRepositoryProvider, apiServiceProvider, equipmentRepositoryProvider);
  }

  /**
   * Builds a factory from values the caller already holds, with no provider lookups.
   */
  public static HistoryMediaViewModelFactory newHistoryMediaViewModelFactory(
      MediaTaskRepository mediaTaskRepository, ApiService apiService,
      EquipmentRepository equipmentRepository) {
    return new HistoryMediaViewModelFactory(mediaTaskRepository, apiService, equipmentRepository);
  }
}
