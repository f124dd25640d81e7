/*
 * Injects the incidents router and the point info view-model factory into an incident point info
 * fragment. The two providers are held in final fields. injectMembers calls get() on each at
 * injection time and passes the result to a matching static setter, which assigns the fragment
 * field directly. Each setter can be used on its own to place a single ready-made value without
 * going through a provider.
 */
package com.elvilio.mobile.module.incidents.ui;

import com.elvilio.mobile.module.incidents.IncidentsRouter;
import com.elvilio.mobile.module.incidents.factory.IncidentPointInfoViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidentPointInfoFragment_MembersInjector implements MembersInjector<IncidentPointInfoFragment> {
  private final Provider<IncidentsRouter> routerProvider;

  private final Provider<IncidentPointInfoViewModelFactory> viewModelFactoryProvider;

  public IncidentPointInfoFragment_MembersInjector(Provider<IncidentsRouter> routerProvider,
      Provider<IncidentPointInfoViewModelFactory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IncidentPointInfoFragment> create(
      Provider<IncidentsRouter> routerProvider,
      Provider<IncidentPointInfoViewModelFactory> viewModelFactoryProvider) {
    return new IncidentPointInfoFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncidentPointInfoFragment instance) {
    // The router is assigned before the factory. Values come from the providers only here, so
    // nothing is resolved before the fragment is handed in.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(IncidentPointInfoFragment instance, IncidentsRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(IncidentPointInfoFragment instance,
      IncidentPointInfoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
