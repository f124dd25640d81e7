/*
 * Gives a LandmarkEditFragment its LandmarkEditViewModel.Factory through Dagger member injection,
 * taking the value from a Provider held by this injector. The fragment's viewModelFactory field
 * stays unset until injectMembers runs on that instance.
 */
package com.elvilio.mobile.module.landmark.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandmarkEditFragment_MembersInjector implements MembersInjector<LandmarkEditFragment> {
  private final Provider<LandmarkEditViewModel.Factory> viewModelFactoryProvider;

  public LandmarkEditFragment_MembersInjector(
      Provider<LandmarkEditViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LandmarkEditFragment> create(
      Provider<LandmarkEditViewModel.Factory> viewModelFactoryProvider) {
    return new LandmarkEditFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LandmarkEditFragment instance) {
    // get() is called once per injection, so each fragment receives whatever the provider yields
    // at that moment; whether fragments share one Factory depends on the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LandmarkEditFragment instance,
      LandmarkEditViewModel.Factory viewModelFactory) {
    // This writes the field directly, so it must stay visible to this package, and the value is
    // not checked for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
