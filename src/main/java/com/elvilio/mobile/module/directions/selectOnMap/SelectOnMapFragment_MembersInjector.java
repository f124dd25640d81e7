/*
 * Lets Dagger fill a SelectOnMapFragment's view-model factory field after the fragment already
 * exists. A provider supplies the factory, and injectMembers writes it straight into the field
 * through the static setter.
 */
package com.elvilio.mobile.module.directions.selectOnMap;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectOnMapFragment_MembersInjector implements MembersInjector<SelectOnMapFragment> {
  private final Provider<SelectOnMapViewModel.Factory> viewModelFactoryProvider;

  public SelectOnMapFragment_MembersInjector(
      Provider<SelectOnMapViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectOnMapFragment> create(
      Provider<SelectOnMapViewModel.Factory> viewModelFactoryProvider) {
    return new SelectOnMapFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectOnMapFragment instance) {
    // A fresh get() is made on every injection, so whether fragments share one factory depends on
    // how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so that a factory already in hand can be assigned without any provider; it writes a
   * non-private field, so that field has to stay visible within this package.
   */
  public static void injectViewModelFactory(SelectOnMapFragment instance,
      SelectOnMapViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
