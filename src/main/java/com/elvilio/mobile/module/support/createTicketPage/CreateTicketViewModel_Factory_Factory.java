/*
 * Supplies CreateTicketViewModel.Factory objects built from a SupportTicketsRepository. get goes
 * through provideInstance, which takes a repository from the stored provider and constructs a new
 * Factory on every call; newFactory does the same construction from a repository the caller
 * already has, and create builds this class around a provider.
 */
package com.elvilio.mobile.module.support.createTicketPage;

import com.elvilio.mobile.module.data.repository.SupportTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTicketViewModel_Factory_Factory implements Factory<CreateTicketViewModel.Factory> {
  private final Provider<SupportTicketsRepository> supportTicketsRepositoryProvider;

  public CreateTicketViewModel_Factory_Factory(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    this.supportTicketsRepositoryProvider = supportTicketsRepositoryProvider;
  }

  @Override
  public CreateTicketViewModel.Factory get() {
    return provideInstance(supportTicketsRepositoryProvider);
  }

  public static CreateTicketViewModel.Factory provideInstance(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    // A new Factory per call; whether the repository is shared is left to the provider.
    return new CreateTicketViewModel.Factory(supportTicketsRepositoryProvider.get());
  }

  public static CreateTicketViewModel_Factory_Factory create(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider) {
    return new CreateTicketViewModel_Factory_Factory(supportTicketsRepositoryProvider);
  }

  public static CreateTicketViewModel.Factory newFactory(
      SupportTicketsRepository supportTicketsRepository) {
    return new CreateTicketViewModel.Factory(supportTicketsRepository);
  }
}
