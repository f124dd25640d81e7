/*
 * Fills the two injectable fields of a SupportFragment, the router and the view-model factory,
 * from providers captured at construction. injectMembers asks each provider for a value on every
 * call, router first and factory second. The static injectRouter and injectViewModelFactory let
 * callers set either field directly from an instance they already hold.
 */
package com.elvilio.mobile.module.support.supportPage;

import com.elvilio.mobile.module.support.SupportRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<SupportRouter> routerProvider;

  private final Provider<SupportPageViewModel.Factory> viewModelFactoryProvider;

  public SupportFragment_MembersInjector(Provider<SupportRouter> routerProvider,
      Provider<SupportPageViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SupportFragment> create(Provider<SupportRouter> routerProvider,
      Provider<SupportPageViewModel.Factory> viewModelFactoryProvider) {
    return new SupportFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(SupportFragment instance, SupportRouter router) {
    // Writes the field directly, so the fragment's field must be visible to this package and not
    // private.
    instance.router = router;
  }

  public static void injectViewModelFactory(SupportFragment instance,
      SupportPageViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
