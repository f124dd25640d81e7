/*
 * Gives a MarkerColorDialogFragment its MarkerColorDialogViewModel.Factory through Dagger member
 * injection, taken from a Provider held by this injector. The dialog's viewModelFactory field
 * stays unset until injectMembers has run for that instance.
 */
package com.elvilio.mobile.module.landmark.edit.marker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkerColorDialogFragment_MembersInjector implements MembersInjector<MarkerColorDialogFragment> {
  private final Provider<MarkerColorDialogViewModel.Factory> viewModelFactoryProvider;

  public MarkerColorDialogFragment_MembersInjector(
      Provider<MarkerColorDialogViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarkerColorDialogFragment> create(
      Provider<MarkerColorDialogViewModel.Factory> viewModelFactoryProvider) {
    return new MarkerColorDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarkerColorDialogFragment instance) {
    // The provider is asked once per injection, so any sharing of the Factory between dialogs
    // comes from the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MarkerColorDialogFragment instance,
      MarkerColorDialogViewModel.Factory viewModelFactory) {
    // Assigning the field directly requires it to stay visible to this package, and no null check
    // is made.
    instance.viewModelFactory = viewModelFactory;
  }
}
