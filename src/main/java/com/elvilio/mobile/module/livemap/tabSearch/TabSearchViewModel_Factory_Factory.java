/*
 * Produces TabSearchViewModel.Factory objects holding an AppRepository. get passes the stored
 * provider to provideInstance, which resolves it and calls the Factory constructor. create builds
 * this class from a provider, and newFactory skips providers by taking the repository directly.
 */
package com.elvilio.mobile.module.livemap.tabSearch;

import com.elvilio.mobile.module.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabSearchViewModel_Factory_Factory implements Factory<TabSearchViewModel.Factory> {
  private final Provider<AppRepository> appRepositoryProvider;

  public TabSearchViewModel_Factory_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public TabSearchViewModel.Factory get() {
    return provideInstance(appRepositoryProvider);
  }

  public static TabSearchViewModel.Factory provideInstance(
      Provider<AppRepository> appRepositoryProvider) {
    return new TabSearchViewModel.Factory(appRepositoryProvider.get());
  }

  public static TabSearchViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new TabSearchViewModel_Factory_Factory(appRepositoryProvider);
  }

  public static TabSearchViewModel.Factory newFactory(AppRepository appRepository) {
    return new TabSearchViewModel.Factory(appRepository);
  }
}
