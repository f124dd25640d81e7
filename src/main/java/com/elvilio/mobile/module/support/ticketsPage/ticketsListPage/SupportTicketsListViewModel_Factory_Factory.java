/*
 * Creates SupportTicketsListViewModel.Factory objects backed by a SupportTicketsRepository. The
 * instance path, get() through provideInstance, looks the repository up from the stored provider
 * on each call. The static newFactory path takes the repository as an argument instead. Both paths
 * end in the same constructor.
 */
package com.elvilio.mobile.module.support.ticketsPage.ticketsListPage;

import com.elvilio.mobile.module.data.repository.SupportTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportTicketsListViewModel_Factory_Factory implements Factory<SupportTicketsListViewModel.Factory> {
  private final Provider<SupportTicketsRepository> supportTicketsRepositoryProvider;

  public SupportTicketsListViewModel_Factory_Factory(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    this.supportTicketsRepositoryProvider = supportTicketsRepositoryProvider;
  }

  @Override
  public SupportTicketsListViewModel.Factory get() {
    // A new factory comes back every time, so a caller that wants one shared factory must keep the
    // first result.
    return provideInstance(supportTicketsRepositoryProvider);
  }

  public static SupportTicketsListViewModel.Factory provideInstance(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    return new SupportTicketsListViewModel.Factory(supportTicketsRepositoryProvider.get());
  }

  public static SupportTicketsListViewModel_Factory_Factory create(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    return new SupportTicketsListViewModel_Factory_Factory(supportTicketsRepositoryProvider);
  }

  public static SupportTicketsListViewModel.Factory newFactory(
      SupportTicketsRepository supportTicketsRepository) {
    // No provider is involved here: the repository given is used exactly as passed.
    return new SupportTicketsListViewModel.Factory(supportTicketsRepository);
  }
}
