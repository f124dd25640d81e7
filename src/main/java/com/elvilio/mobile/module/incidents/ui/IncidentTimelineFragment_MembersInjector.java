/*
 * Supplies an incident timeline fragment with its router and its timeline view-model factory.
 * Providers for both are stored when the injector is built, either by the constructor or by
 * create. injectMembers pulls a value from each provider at call time and routes it through a
 * static setter that writes the fragment field directly. Tests or other callers can use the
 * setters alone to fill a single field.
 */
package com.elvilio.mobile.module.incidents.ui;

import com.elvilio.mobile.module.incidents.IncidentsRouter;
import com.elvilio.mobile.module.incidents.factory.IncidentTimelineViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidentTimelineFragment_MembersInjector implements MembersInjector<IncidentTimelineFragment> {
  private final Provider<IncidentsRouter> routerProvider;

  private final Provider<IncidentTimelineViewModelFactory> viewModelFactoryProvider;

  public IncidentTimelineFragment_MembersInjector(Provider<IncidentsRouter> routerProvider,
      Provider<IncidentTimelineViewModelFactory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IncidentTimelineFragment> create(
      Provider<IncidentsRouter> routerProvider,
      Provider<IncidentTimelineViewModelFactory> viewModelFactoryProvider) {
    return new IncidentTimelineFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncidentTimelineFragment instance) {
    // Router first, then factory. Each get() happens per injection, so two fragments injected one
    // after the other may share or not share instances, depending on what the provider returns.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(IncidentTimelineFragment instance, IncidentsRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(IncidentTimelineFragment instance,
      IncidentTimelineViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
