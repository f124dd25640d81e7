/*
 * Assigns a view-model factory and a router onto an EquipmentHistoryFragment. injectMembers pulls
 * one value from each provider on each call and passes it to the static setters. The component
 * also calls those setters directly with values it has built itself.
 */
package com.elvilio.mobile.module.history.equipment;

import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentHistoryFragment_MembersInjector implements MembersInjector<EquipmentHistoryFragment> {
  private final Provider<HistoryViewModel.Factory> viewModelFactoryProvider;

  private final Provider<EquipmentHistoryRouter> routerProvider;

  public EquipmentHistoryFragment_MembersInjector(
      Provider<HistoryViewModel.Factory> viewModelFactoryProvider,
      Provider<EquipmentHistoryRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<EquipmentHistoryFragment> create(
      Provider<HistoryViewModel.Factory> viewModelFactoryProvider,
      Provider<EquipmentHistoryRouter> routerProvider) {
    return new EquipmentHistoryFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(EquipmentHistoryFragment instance) {
    // The factory is set before the router, so a provider that throws on the second get leaves the
    // factory already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(EquipmentHistoryFragment instance,
      HistoryViewModel.Factory viewModelFactory) {
    // Writes the fragment's field directly, so that field must stay visible to this package rather
    // than private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(EquipmentHistoryFragment instance, EquipmentHistoryRouter router) {
    instance.router = router;
  }
}
