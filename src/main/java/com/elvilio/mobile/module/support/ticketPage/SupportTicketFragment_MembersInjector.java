/*
 * Sets the three injectable fields of a SupportTicketFragment: the subscribers view-model factory,
 * the ticket view-model factory and the router. Providers are stored at construction, and each
 * injectMembers call pulls one value from each, in that order, and writes it straight into the
 * fragment. The static inject methods let a caller set one field from an instance it already
 * holds, without going through the providers.
 */
package com.elvilio.mobile.module.support.ticketPage;

import com.elvilio.mobile.module.support.SupportRouter;
import com.elvilio.mobile.module.support.ticketSubsribersPage.TicketSubscribersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportTicketFragment_MembersInjector implements MembersInjector<SupportTicketFragment> {
  private final Provider<TicketSubscribersViewModel.Factory> subscribersVMFactoryProvider;

  private final Provider<SupportTicketViewModel.Factory> viewModelFactoryProvider;

  private final Provider<SupportRouter> routerProvider;

  public SupportTicketFragment_MembersInjector(
      Provider<TicketSubscribersViewModel.Factory> subscribersVMFactoryProvider,
      Provider<SupportTicketViewModel.Factory> viewModelFactoryProvider,
      Provider<SupportRouter> routerProvider) {
    this.subscribersVMFactoryProvider = subscribersVMFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SupportTicketFragment> create(
      Provider<TicketSubscribersViewModel.Factory> subscribersVMFactoryProvider,
      Provider<SupportTicketViewModel.Factory> viewModelFactoryProvider,
      Provider<SupportRouter> routerProvider) {
    return new SupportTicketFragment_MembersInjector(subscribersVMFactoryProvider, viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SupportTicketFragment instance) {
    // Each get happens at injection time, so a provider that creates new objects gives each
    // fragment its own instances.
    injectSubscribersVMFactory(instance, subscribersVMFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectSubscribersVMFactory(SupportTicketFragment instance,
      TicketSubscribersViewModel.Factory subscribersVMFactory) {
    instance.subscribersVMFactory = subscribersVMFactory;
  }

  public static void injectViewModelFactory(SupportTicketFragment instance,
      SupportTicketViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(SupportTicketFragment instance, SupportRouter router) {
    // Assigning directly requires the fragment's fields to be non-private and in this package.
    instance.router = router;
  }
}
