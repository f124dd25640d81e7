/*
 * Sets the edit fragment's view-model factory field, either from a Provider via injectMembers or
 * through the static injectViewModelFactory that the component calls directly.
 */
package com.elvilio.mobile.module.tempsensors.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTempSensorFragment_MembersInjector implements MembersInjector<EditTempSensorFragment> {
  private final Provider<EditTempSensorViewModel.Factory> viewModelFactoryProvider;

  public EditTempSensorFragment_MembersInjector(
      Provider<EditTempSensorViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditTempSensorFragment> create(
      Provider<EditTempSensorViewModel.Factory> viewModelFactoryProvider) {
    return new EditTempSensorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditTempSensorFragment instance) {
    // The provider is queried on every injection rather than once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditTempSensorFragment instance,
      EditTempSensorViewModel.Factory viewModelFactory) {
    // Direct field assignment means viewModelFactory must stay visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
