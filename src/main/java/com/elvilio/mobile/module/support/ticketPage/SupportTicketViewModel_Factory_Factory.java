/*
 * Supplies SupportTicketViewModel.Factory instances from three repository providers: support
 * tickets, subscriptions and app. Providers are stored when this supplier is built and read only
 * when get runs, so each call constructs a new Factory with the repositories the providers return
 * at that time. create builds the supplier from providers, while newFactory constructs a Factory
 * straight from repositories already in hand.
 */
package com.elvilio.mobile.module.support.ticketPage;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.SubscriptionRepository;
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportTicketViewModel_Factory_Factory implements Factory<SupportTicketViewModel.Factory> {
  private final Provider<SupportTicketsRepository> supportTicketsRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  public SupportTicketViewModel_Factory_Factory(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    this.supportTicketsRepositoryProvider = supportTicketsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SupportTicketViewModel.Factory get() {
    return provideInstance(supportTicketsRepositoryProvider, subscriptionRepositoryProvider, appRepositoryProvider);
  }

  public static SupportTicketViewModel.Factory provideInstance(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    // Order follows the Factory constructor: support tickets, then subscriptions, then the app
    // repository, unlike the page factory, where the app repository comes first.
    return new SupportTicketViewModel.Factory(supportTicketsRepositoryProvider.get(), subscriptionRepositoryProvider.get(), appRepositoryProvider.get());
  }

  public static SupportTicketViewModel_Factory_Factory create(
      Provider<SupportTicketsRepository> supportTicketsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new SupportTicketViewModel_Factory_Factory(supportTicketsRepositoryProvider, subscriptionRepositoryProvider, appRepositoryProvider);
  }

  public static SupportTicketViewModel.Factory newFactory(
      SupportTicketsRepository supportTicketsRepository,
      SubscriptionRepository subscriptionRepository, AppRepository appRepository) {
    // Bypasses the providers, so the caller chooses which repository instances the Factory
    // receives.
    return new SupportTicketViewModel.Factory(supportTicketsRepository, subscriptionRepository, appRepository);
  }
}
