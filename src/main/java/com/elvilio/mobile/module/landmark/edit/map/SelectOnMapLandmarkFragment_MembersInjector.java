/*
 * Gives a SelectOnMapLandmarkFragment its SelectOnMapLandmarkViewModel.Factory through Dagger
 * member injection, using a Provider kept by this injector. The fragment's viewModelFactory field
 * stays unset until injectMembers has run on that instance.
 */
package com.elvilio.mobile.module.landmark.edit.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectOnMapLandmarkFragment_MembersInjector implements MembersInjector<SelectOnMapLandmarkFragment> {
  private final Provider<SelectOnMapLandmarkViewModel.Factory> viewModelFactoryProvider;

  public SelectOnMapLandmarkFragment_MembersInjector(
      Provider<SelectOnMapLandmarkViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectOnMapLandmarkFragment> create(
      Provider<SelectOnMapLandmarkViewModel.Factory> viewModelFactoryProvider) {
    return new SelectOnMapLandmarkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectOnMapLandmarkFragment instance) {
    // get() runs once per injected fragment, so whether fragments share one Factory depends on how
    // the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectOnMapLandmarkFragment instance,
      SelectOnMapLandmarkViewModel.Factory viewModelFactory) {
    // This is a direct field write, so the field must stay visible within this package, and a null
    // value is written as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
