/*
 * Supplies CustomLocationPanelViewModel.Factory instances that need only a GeocodingRepository.
 * get forwards the stored provider to provideInstance, which resolves it and calls the Factory
 * constructor. newFactory takes a ready repository instead, and create wraps a provider in a new
 * instance of this class.
 */
package com.elvilio.mobile.module.livemap.tabMap.customlocation;

import com.elvilio.mobile.module.data.repository.GeocodingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomLocationPanelViewModel_Factory_Factory implements Factory<CustomLocationPanelViewModel.Factory> {
  private final Provider<GeocodingRepository> geocodingRepositoryProvider;

  public CustomLocationPanelViewModel_Factory_Factory(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
  }

  @Override
  public CustomLocationPanelViewModel.Factory get() {
    return provideInstance(geocodingRepositoryProvider);
  }

  public static CustomLocationPanelViewModel.Factory provideInstance(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    return new CustomLocationPanelViewModel.Factory(geocodingRepositoryProvider.get());
  }

  public static CustomLocationPanelViewModel_Factory_Factory create(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    return new CustomLocationPanelViewModel_Factory_Factory(geocodingRepositoryProvider);
  }

  public static CustomLocationPanelViewModel.Factory newFactory(
      GeocodingRepository geocodingRepository) {
    return new CustomLocationPanelViewModel.Factory(geocodingRepository);
  }
}
