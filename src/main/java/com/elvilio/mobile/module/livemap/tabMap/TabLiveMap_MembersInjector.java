/*
 * Fills a TabLiveMap's router and viewModelFactory fields from two stored providers. injectMembers
 * asks each provider once per call, router first, and writes the results straight into the fields.
 * The static inject methods let callers set one field from a value they already hold.
 */
package com.elvilio.mobile.module.livemap.tabMap;

import com.elvilio.mobile.module.livemap.LiveMapRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabLiveMap_MembersInjector implements MembersInjector<TabLiveMap> {
  private final Provider<LiveMapRouter> routerProvider;

  private final Provider<TabMapViewModel.Factory> viewModelFactoryProvider;

  public TabLiveMap_MembersInjector(Provider<LiveMapRouter> routerProvider,
      Provider<TabMapViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TabLiveMap> create(Provider<LiveMapRouter> routerProvider,
      Provider<TabMapViewModel.Factory> viewModelFactoryProvider) {
    return new TabLiveMap_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TabLiveMap instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(TabLiveMap instance, LiveMapRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(TabLiveMap instance,
      TabMapViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
