/*
 * Fills two fields of a SensorsFragment from Providers held since construction: its view-model
 * factory and its TempSensorsRouter. injectMembers fetches both on each call and hands them to the
 * static setters. The setters assign the fields directly, so either can be used alone when the
 * value is already available.
 */
package com.elvilio.mobile.module.tempsensors.tabSensors;

import com.elvilio.mobile.module.tempsensors.TempSensorsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SensorsFragment_MembersInjector implements MembersInjector<SensorsFragment> {
  private final Provider<SensorsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<TempSensorsRouter> routerProvider;

  public SensorsFragment_MembersInjector(
      Provider<SensorsViewModel.Factory> viewModelFactoryProvider,
      Provider<TempSensorsRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SensorsFragment> create(
      Provider<SensorsViewModel.Factory> viewModelFactoryProvider,
      Provider<TempSensorsRouter> routerProvider) {
    return new SensorsFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SensorsFragment instance) {
    // The factory is assigned before the router. Each Provider is asked once per injection, so
    // whether fragments share a router depends on how that Provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(SensorsFragment instance,
      SensorsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(SensorsFragment instance, TempSensorsRouter router) {
    instance.router = router;
  }
}
