/*
 * Injects a TempSensorsMainFragment by setting its viewModelFactory field. injectMembers fetches
 * one factory from the provider per call and passes it to the static injectViewModelFactory. A
 * component can also call that method directly with a factory it already holds.
 */
package com.elvilio.mobile.module.tempsensors;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TempSensorsMainFragment_MembersInjector implements MembersInjector<TempSensorsMainFragment> {
  private final Provider<TempSensorsMainViewModel.Factory> viewModelFactoryProvider;

  public TempSensorsMainFragment_MembersInjector(
      Provider<TempSensorsMainViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TempSensorsMainFragment> create(
      Provider<TempSensorsMainViewModel.Factory> viewModelFactoryProvider) {
    return new TempSensorsMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TempSensorsMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TempSensorsMainFragment instance,
      TempSensorsMainViewModel.Factory viewModelFactory) {
    // Direct field write that replaces any factory set earlier.
    instance.viewModelFactory = viewModelFactory;
  }
}
