/*
 * Builds TabMapSettingsViewModel.Factory objects from a single MapSettingsRepository. get() passes
 * the stored provider to provideInstance, which resolves it and constructs the Factory. newFactory
 * takes the repository directly instead.
 */
package com.elvilio.mobile.module.livemap.tabSettings;

import com.elvilio.mobile.module.data.repository.MapSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMapSettingsViewModel_Factory_Factory implements Factory<TabMapSettingsViewModel.Factory> {
  private final Provider<MapSettingsRepository> mapSettingsRepositoryProvider;

  public TabMapSettingsViewModel_Factory_Factory(
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider) {
    this.mapSettingsRepositoryProvider = mapSettingsRepositoryProvider;
  }

  @Override
  public TabMapSettingsViewModel.Factory get() {
    // A new Factory is built on each call. Only the repository it receives may be shared between
    // calls, depending on how that provider was bound.
    return provideInstance(mapSettingsRepositoryProvider);
  }

  public static TabMapSettingsViewModel.Factory provideInstance(
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider) {
    return new TabMapSettingsViewModel.Factory(mapSettingsRepositoryProvider.get());
  }

  public static TabMapSettingsViewModel_Factory_Factory create(
      Provider<MapSettingsRepository> mapSettingsRepositoryProvider) {
    return new TabMapSettingsViewModel_Factory_Factory(mapSettingsRepositoryProvider);
  }

  public static TabMapSettingsViewModel.Factory newFactory(
      MapSettingsRepository mapSettingsRepository) {
    // Nothing is resolved here; the caller must supply the repository.
    return new TabMapSettingsViewModel.Factory(mapSettingsRepository);
  }
}
