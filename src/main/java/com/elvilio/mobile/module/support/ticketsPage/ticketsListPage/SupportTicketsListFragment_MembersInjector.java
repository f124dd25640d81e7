/*
 * Sets a SupportTicketsListViewModel.Factory and a SupportRouter on a SupportTicketsListFragment.
 * create wraps the two providers, and injectMembers reads one value from each and writes them
 * through the static setters. The setters are public, so a caller that already holds the values
 * can fill the package-visible fields without any provider.
 */
package com.elvilio.mobile.module.support.ticketsPage.ticketsListPage;

import com.elvilio.mobile.module.support.SupportRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportTicketsListFragment_MembersInjector implements MembersInjector<SupportTicketsListFragment> {
  private final Provider<SupportTicketsListViewModel.Factory> viewModelFactoryProvider;

  private final Provider<SupportRouter> routerProvider;

  public SupportTicketsListFragment_MembersInjector(
      Provider<SupportTicketsListViewModel.Factory> viewModelFactoryProvider,
      Provider<SupportRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SupportTicketsListFragment> create(
      Provider<SupportTicketsListViewModel.Factory> viewModelFactoryProvider,
      Provider<SupportRouter> routerProvider) {
    return new SupportTicketsListFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SupportTicketsListFragment instance) {
    // The order is factory, then router. A provider that throws on get() leaves every field after
    // it unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(SupportTicketsListFragment instance,
      SupportTicketsListViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(SupportTicketsListFragment instance, SupportRouter router) {
    instance.router = router;
  }
}
