/*
 * Supplies SupportPageViewModel.Factory instances built from an AppRepository and a
 * SupportTicketsRepository. The two providers are held from construction and only queried when get
 * runs, so each get call builds a new Factory from whatever the providers return at that moment.
 * create wraps providers into this supplier, while newFactory skips providers entirely for callers
 * that already hold both repositories.
 */
package com.elvilio.mobile.module.support.supportPage;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportPageViewModel_Factory_Factory implements Factory<SupportPageViewModel.Factory> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SupportTicketsRepository> supportTicketsRepositoryProvider;

  public SupportPageViewModel_Factory_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.supportTicketsRepositoryProvider = supportTicketsRepositoryProvider;
  }

  @Override
  public SupportPageViewModel.Factory get() {
    // Delegates to the static method so that this instance and static callers build the Factory
    // the same way.
    return provideInstance(appRepositoryProvider, supportTicketsRepositoryProvider);
  }

  public static SupportPageViewModel.Factory provideInstance(
      Provider<AppRepository> appRepositoryProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    // Argument order must match the Factory constructor: the app repository first, then the
    // support tickets repository.
    return new SupportPageViewModel.Factory(appRepositoryProvider.get(), supportTicketsRepositoryProvider.get());
  }

  public static SupportPageViewModel_Factory_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    return new SupportPageViewModel_Factory_Factory(appRepositoryProvider, supportTicketsRepositoryProvider);
  }

  public static SupportPageViewModel.Factory newFactory(AppRepository appRepository,
      SupportTicketsRepository supportTicketsRepository) {
    return new SupportPageViewModel.Factory(appRepository, supportTicketsRepository);
  }
}
