/*
 * Fills the two injected fields of a MainTabsFragment, its view-model factory and its
 * LiveMapRouter, for Dagger. injectMembers pulls one value from each Provider and hands it to a
 * static setter that writes the field straight onto the fragment.
 */
package com.elvilio.mobile.module.livemap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainTabsFragment_MembersInjector implements MembersInjector<MainTabsFragment> {
  private final Provider<MainTabsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<LiveMapRouter> routerProvider;

  public MainTabsFragment_MembersInjector(Provider<MainTabsViewModel.Factory> viewModelFactoryProvider,
      Provider<LiveMapRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainTabsFragment> create(
      Provider<MainTabsViewModel.Factory> viewModelFactoryProvider,
      Provider<LiveMapRouter> routerProvider) {
    return new MainTabsFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(MainTabsFragment instance) {
    // The providers are queried on every injectMembers call, and whether the same instance comes
    // back depends on how each Provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(MainTabsFragment instance,
      MainTabsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(MainTabsFragment instance, LiveMapRouter router) {
    instance.router = router;
  }
}
