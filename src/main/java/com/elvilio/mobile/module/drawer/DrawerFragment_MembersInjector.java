/*
 * Injects a DrawerFragment with its DrawerRouter and its DrawerViewModel.Factory. injectMembers
 * fetches the router first and the factory second, then hands each one to a static setter that
 * assigns the fragment's field. Those setters can also be called directly with objects already in
 * hand.
 */
package com.elvilio.mobile.module.drawer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerFragment_MembersInjector implements MembersInjector<DrawerFragment> {
  private final Provider<DrawerRouter> routerProvider;

  private final Provider<DrawerViewModel.Factory> viewModelFactoryProvider;

  public DrawerFragment_MembersInjector(Provider<DrawerRouter> routerProvider,
      Provider<DrawerViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DrawerFragment> create(Provider<DrawerRouter> routerProvider,
      Provider<DrawerViewModel.Factory> viewModelFactoryProvider) {
    return new DrawerFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DrawerFragment instance) {
    // The order of these two calls matters only if a provider's get() has side effects; the two
    // assignments do not depend on each other.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(DrawerFragment instance, DrawerRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(DrawerFragment instance,
      DrawerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
