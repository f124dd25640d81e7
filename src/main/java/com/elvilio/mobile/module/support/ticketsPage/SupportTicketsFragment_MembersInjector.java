/*
 * Fills the view-model factory and router fields of a SupportTicketsFragment. injectMembers takes
 * one value from each of its two providers and passes them to the static setters, which write the
 * fields directly. Both fields stay unset until injectMembers or the setters run.
 */
package com.elvilio.mobile.module.support.ticketsPage;

import com.elvilio.mobile.module.support.SupportRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportTicketsFragment_MembersInjector implements MembersInjector<SupportTicketsFragment> {
  private final Provider<SupportTicketsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<SupportRouter> routerProvider;

  public SupportTicketsFragment_MembersInjector(
      Provider<SupportTicketsViewModel.Factory> viewModelFactoryProvider,
      Provider<SupportRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SupportTicketsFragment> create(
      Provider<SupportTicketsViewModel.Factory> viewModelFactoryProvider,
      Provider<SupportRouter> routerProvider) {
    return new SupportTicketsFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SupportTicketsFragment instance) {
    // The factory is set first, then the router, and each provider is queried once per
    // injectMembers call. If the first get() fails, the router is never assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(SupportTicketsFragment instance,
      SupportTicketsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(SupportTicketsFragment instance, SupportRouter router) {
    instance.router = router;
  }
}
