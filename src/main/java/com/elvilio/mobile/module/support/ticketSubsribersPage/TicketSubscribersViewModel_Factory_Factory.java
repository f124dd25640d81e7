/*
 * Supplies TicketSubscribersViewModel.Factory objects, each built around a
 * SupportTicketsRepository. get() passes the stored provider to provideInstance, which resolves
 * the repository at call time. newFactory skips the provider when the caller already holds a
 * repository.
 */
package com.elvilio.mobile.module.support.ticketSubsribersPage;

import com.elvilio.mobile.module.data.repository.SupportTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSubscribersViewModel_Factory_Factory implements Factory<TicketSubscribersViewModel.Factory> {
  private final Provider<SupportTicketsRepository> supportTicketsRepositoryProvider;

  public TicketSubscribersViewModel_Factory_Factory(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    this.supportTicketsRepositoryProvider = supportTicketsRepositoryProvider;
  }

  @Override
  public TicketSubscribersViewModel.Factory get() {
    // A new factory is built on every call, and nothing here caches it.
    return provideInstance(supportTicketsRepositoryProvider);
  }

  public static TicketSubscribersViewModel.Factory provideInstance(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    return new TicketSubscribersViewModel.Factory(supportTicketsRepositoryProvider.get());
  }

  public static TicketSubscribersViewModel_Factory_Factory create(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    return new TicketSubscribersViewModel_Factory_Factory(supportTicketsRepositoryProvider);
  }

  /**
   * Does the same construction as provideInstance, but with a repository the caller passes in, so
   * no provider lookup happens.
   */
  public static TicketSubscribersViewModel.Factory newFactory(
      SupportTicketsRepository supportTicketsRepository) {
    return new TicketSubscribersViewModel.Factory(supportTicketsRepository);
  }
}
