/*
 * Supplies a ComposeDirectionsFragment with two dependencies, its view-model factory and a
 * DirectionsRouter, by writing them into its fields. injectMembers pulls each one from its
 * provider in turn, the factory first and then the router. The static setters let the same
 * assignments be made with objects that are already built.
 */
package com.elvilio.mobile.module.directions.selectPoints;

import com.elvilio.mobile.module.directions.DirectionsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeDirectionsFragment_MembersInjector implements MembersInjector<ComposeDirectionsFragment> {
  private final Provider<ComposeDirectionsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<DirectionsRouter> routerProvider;

  public ComposeDirectionsFragment_MembersInjector(
      Provider<ComposeDirectionsViewModel.Factory> viewModelFactoryProvider,
      Provider<DirectionsRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ComposeDirectionsFragment> create(
      Provider<ComposeDirectionsViewModel.Factory> viewModelFactoryProvider,
      Provider<DirectionsRouter> routerProvider) {
    return new ComposeDirectionsFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(ComposeDirectionsFragment instance) {
    // Both fields are assigned here, so injection has to finish before the fragment reads either
    // its factory or its router.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(ComposeDirectionsFragment instance,
      ComposeDirectionsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the package-visible router field directly; if that field were private, this assignment
   * would not compile.
   */
  public static void injectRouter(ComposeDirectionsFragment instance, DirectionsRouter router) {
    instance.router = router;
  }
}
