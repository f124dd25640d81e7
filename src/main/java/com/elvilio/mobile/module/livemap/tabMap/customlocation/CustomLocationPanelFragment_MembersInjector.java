/*
 * Sets a CustomLocationPanelFragment's router and viewModelFactory fields. injectMembers resolves
 * the LiveMapRouter provider and then the CustomLocationPanelViewModel.Factory provider, assigning
 * each result directly to the fragment. The static injectRouter and injectViewModelFactory helpers
 * each perform a single assignment for callers that already hold the value.
 */
package com.elvilio.mobile.module.livemap.tabMap.customlocation;

import com.elvilio.mobile.module.livemap.LiveMapRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomLocationPanelFragment_MembersInjector implements MembersInjector<CustomLocationPanelFragment> {
  private final Provider<LiveMapRouter> routerProvider;

  private final Provider<CustomLocationPanelViewModel.Factory> viewModelFactoryProvider;

  public CustomLocationPanelFragment_MembersInjector(Provider<LiveMapRouter> routerProvider,
      Provider<CustomLocationPanelViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CustomLocationPanelFragment> create(
      Provider<LiveMapRouter> routerProvider,
      Provider<CustomLocationPanelViewModel.Factory> viewModelFactoryProvider) {
    return new CustomLocationPanelFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CustomLocationPanelFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(CustomLocationPanelFragment instance, LiveMapRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(CustomLocationPanelFragment instance,
      CustomLocationPanelViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
