/*
 * Sets the viewModelFactory and router fields of DirectionsRouteFragment. injectMembers draws one
 * value from each provider and assigns them in that order. The static inject methods let a caller
 * assign values it already built without going through providers, which is how
 * DaggerDirectionsComponent uses them.
 */
package com.elvilio.mobile.module.directions.routes;

import com.elvilio.mobile.module.directions.DirectionsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectionsRouteFragment_MembersInjector implements MembersInjector<DirectionsRouteFragment> {
  private final Provider<DirectionsRouteViewModelFactory> viewModelFactoryProvider;

  private final Provider<DirectionsRouter> routerProvider;

  public DirectionsRouteFragment_MembersInjector(
      Provider<DirectionsRouteViewModelFactory> viewModelFactoryProvider,
      Provider<DirectionsRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DirectionsRouteFragment> create(
      Provider<DirectionsRouteViewModelFactory> viewModelFactoryProvider,
      Provider<DirectionsRouter> routerProvider) {
    return new DirectionsRouteFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(DirectionsRouteFragment instance) {
    // Each call asks the provider again, so whether the same factory instance is reused depends on
    // the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(DirectionsRouteFragment instance,
      DirectionsRouteViewModelFactory viewModelFactory) {
    // Assigns the field directly, so it must be visible from this package, and each injection
    // overwrites the previous value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(DirectionsRouteFragment instance, DirectionsRouter router) {
    instance.router = router;
  }
}
