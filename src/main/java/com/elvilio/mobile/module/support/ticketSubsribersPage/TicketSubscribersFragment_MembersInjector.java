/*
 * Fills the router and view-model factory fields of a TicketSubscribersFragment from two
 * providers. injectMembers takes one value from each provider and hands it to the static inject
 * methods. Those methods can also be called directly with values already in hand.
 */
package com.elvilio.mobile.module.support.ticketSubsribersPage;

import com.elvilio.mobile.module.support.SupportRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketSubscribersFragment_MembersInjector implements MembersInjector<TicketSubscribersFragment> {
  private final Provider<SupportRouter> routerProvider;

  private final Provider<TicketSubscribersViewModel.Factory> viewModelFactoryProvider;

  public TicketSubscribersFragment_MembersInjector(Provider<SupportRouter> routerProvider,
      Provider<TicketSubscribersViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TicketSubscribersFragment> create(
      Provider<SupportRouter> routerProvider,
      Provider<TicketSubscribersViewModel.Factory> viewModelFactoryProvider) {
    return new TicketSubscribersFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TicketSubscribersFragment instance) {
    // The router is set before the view-model factory. Each get() asks its provider again, so
    // instances are shared only as far as the providers are scoped. If the router provider throws,
    // the factory field stays unset.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(TicketSubscribersFragment instance, SupportRouter router) {
    // This writes the field directly, so the fragment's field must be visible from this package.
    instance.router = router;
  }

  public static void injectViewModelFactory(TicketSubscribersFragment instance,
      TicketSubscribersViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
