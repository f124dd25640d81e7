/*
 * Sets the router and viewModelFactory fields on an EquipmentDetailsFragment. injectMembers pulls
 * one value from each Provider and hands them to the static setters. DaggerEquipmentComponent
 * calls those same setters directly with values it builds itself.
 */
package com.elvilio.mobile.module.equipment.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentDetailsFragment_MembersInjector implements MembersInjector<EquipmentDetailsFragment> {
  private final Provider<EquipmentDetailsRouter> routerProvider;

  private final Provider<EquipmentDetailsViewModel.Factory> viewModelFactoryProvider;

  public EquipmentDetailsFragment_MembersInjector(Provider<EquipmentDetailsRouter> routerProvider,
      Provider<EquipmentDetailsViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EquipmentDetailsFragment> create(
      Provider<EquipmentDetailsRouter> routerProvider,
      Provider<EquipmentDetailsViewModel.Factory> viewModelFactoryProvider) {
    return new EquipmentDetailsFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EquipmentDetailsFragment instance) {
    // The router is assigned before the factory, but each setter writes only its own field, so
    // neither relies on the other having run.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight into the fragment's field, so that field cannot be private in
   * EquipmentDetailsFragment.
   */
  public static void injectRouter(EquipmentDetailsFragment instance, EquipmentDetailsRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(EquipmentDetailsFragment instance,
      EquipmentDetailsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
