/*
 * Fills the router and view-model factory fields of an incident details fragment. Both providers
 * are fixed at construction or in create. injectMembers asks each provider for a value only when
 * it runs, then passes that value to a static setter that writes the fragment's field directly.
 * Those setters can also be called alone with an object the caller already holds.
 */
package com.elvilio.mobile.module.incidents.ui;

import com.elvilio.mobile.module.incidents.IncidentsRouter;
import com.elvilio.mobile.module.incidents.factory.IncidentDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidentDetailsFragment_MembersInjector implements MembersInjector<IncidentDetailsFragment> {
  private final Provider<IncidentsRouter> routerProvider;

  private final Provider<IncidentDetailsViewModelFactory> viewModelFactoryProvider;

  public IncidentDetailsFragment_MembersInjector(Provider<IncidentsRouter> routerProvider,
      Provider<IncidentDetailsViewModelFactory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IncidentDetailsFragment> create(
      Provider<IncidentsRouter> routerProvider,
      Provider<IncidentDetailsViewModelFactory> viewModelFactoryProvider) {
    return new IncidentDetailsFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncidentDetailsFragment instance) {
    // The router is set before the factory. A fragment injected a second time gets whatever the
    // providers return on that later call, which may be a new object or the same one.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(IncidentDetailsFragment instance, IncidentsRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(IncidentDetailsFragment instance,
      IncidentDetailsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
