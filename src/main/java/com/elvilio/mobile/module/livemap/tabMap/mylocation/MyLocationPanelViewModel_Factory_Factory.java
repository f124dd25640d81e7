/*
 * Creates MyLocationPanelViewModel.Factory objects around a GeocodingRepository. The provider
 * passed to create or the constructor stays unresolved until get, which hands it to
 * provideInstance to resolve and wrap. newFactory builds the same Factory directly from a
 * repository.
 */
package com.elvilio.mobile.module.livemap.tabMap.mylocation;

import com.elvilio.mobile.module.data.repository.GeocodingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLocationPanelViewModel_Factory_Factory implements Factory<MyLocationPanelViewModel.Factory> {
  private final Provider<GeocodingRepository> geocodingRepositoryProvider;

  public MyLocationPanelViewModel_Factory_Factory(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
  }

  @Override
  public MyLocationPanelViewModel.Factory get() {
    return provideInstance(geocodingRepositoryProvider);
  }

  public static MyLocationPanelViewModel.Factory provideInstance(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    return new MyLocationPanelViewModel.Factory(geocodingRepositoryProvider.get());
  }

  public static MyLocationPanelViewModel_Factory_Factory create(
      Provider<GeocodingRepository> geocodingRepositoryProvider) {
    return new MyLocationPanelViewModel_Factory_Factory(geocodingRepositoryProvider);
  }

  public static MyLocationPanelViewModel.Factory newFactory(
      GeocodingRepository geocodingRepository) {
    return new MyLocationPanelViewModel.Factory(geocodingRepository);
  }
}
