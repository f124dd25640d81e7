/*
 * Injects the incidents router and the list view-model factory into an incidents fragment. Both
 * providers are captured at construction. injectMembers obtains one value from each provider at
 * call time and hands it to a static setter that assigns the fragment field directly. The setters
 * are public and static, so one field can be filled without a provider.
 */
package com.elvilio.mobile.module.incidents.ui;

import com.elvilio.mobile.module.incidents.IncidentsRouter;
import com.elvilio.mobile.module.incidents.factory.IncidentsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidentsFragment_MembersInjector implements MembersInjector<IncidentsFragment> {
  private final Provider<IncidentsRouter> routerProvider;

  private final Provider<IncidentsViewModelFactory> viewModelFactoryProvider;

  public IncidentsFragment_MembersInjector(Provider<IncidentsRouter> routerProvider,
      Provider<IncidentsViewModelFactory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IncidentsFragment> create(
      Provider<IncidentsRouter> routerProvider,
      Provider<IncidentsViewModelFactory> viewModelFactoryProvider) {
    return new IncidentsFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncidentsFragment instance) {
    // The router is injected before the view-model factory. Neither provider is consulted until
    // this method runs.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(IncidentsFragment instance, IncidentsRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(IncidentsFragment instance,
      IncidentsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
