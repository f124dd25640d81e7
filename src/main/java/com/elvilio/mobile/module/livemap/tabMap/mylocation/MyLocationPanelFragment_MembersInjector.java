/*
 * Assigns a MyLocationPanelFragment's router and viewModelFactory fields. injectMembers pulls the
 * LiveMapRouter first and the MyLocationPanelViewModel.Factory second from the stored providers
 * and writes each into the fragment. The two static helpers each write one field from a value the
 * caller supplies.
 */
package com.elvilio.mobile.module.livemap.tabMap.mylocation;

import com.elvilio.mobile.module.livemap.LiveMapRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLocationPanelFragment_MembersInjector implements MembersInjector<MyLocationPanelFragment> {
  private final Provider<LiveMapRouter> routerProvider;

  private final Provider<MyLocationPanelViewModel.Factory> viewModelFactoryProvider;

  public MyLocationPanelFragment_MembersInjector(Provider<LiveMapRouter> routerProvider,
      Provider<MyLocationPanelViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyLocationPanelFragment> create(
      Provider<LiveMapRouter> routerProvider,
      Provider<MyLocationPanelViewModel.Factory> viewModelFactoryProvider) {
    return new MyLocationPanelFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyLocationPanelFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(MyLocationPanelFragment instance, LiveMapRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(MyLocationPanelFragment instance,
      MyLocationPanelViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
