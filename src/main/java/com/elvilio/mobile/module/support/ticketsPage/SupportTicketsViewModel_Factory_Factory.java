/*
 * Produces SupportTicketsViewModel.Factory instances from an AppRepository. get() goes through
 * provideInstance, which reads the repository provider on every call. newFactory builds from a
 * repository passed in directly.
 */
package com.elvilio.mobile.module.support.ticketsPage;

import com.elvilio.mobile.module.data.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportTicketsViewModel_Factory_Factory implements Factory<SupportTicketsViewModel.Factory> {
  private final Provider<AppRepository> appRepositoryProvider;

  public SupportTicketsViewModel_Factory_Factory(
      Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SupportTicketsViewModel.Factory get() {
    return provideInstance(appRepositoryProvider);
  }

  public static SupportTicketsViewModel.Factory provideInstance(
      Provider<AppRepository> appRepositoryProvider) {
    // Each call makes a fresh factory. The repository is resolved from the provider at this point,
    // not when this object was created.
    return new SupportTicketsViewModel.Factory(appRepositoryProvider.get());
  }

  public static SupportTicketsViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new SupportTicketsViewModel_Factory_Factory(appRepositoryProvider);
  }

  public static SupportTicketsViewModel.Factory newFactory(AppRepository appRepository) {
    return new SupportTicketsViewModel.Factory(appRepository);
  }
}
