/*
 * Injects the view-model factory into an EditSpeedingDetectionFragment using Dagger's
 * MembersInjector. The single stored Provider is asked for a factory on each injectMembers call,
 * and the result goes to the static injectViewModelFactory, which callers can also invoke with a
 * factory in hand.
 */
package com.elvilio.mobile.module.equipment.edit.speeding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSpeedingDetectionFragment_MembersInjector implements MembersInjector<EditSpeedingDetectionFragment> {
  private final Provider<EditSpeedingDetectionViewModel.Factory> viewModelFactoryProvider;

  public EditSpeedingDetectionFragment_MembersInjector(
      Provider<EditSpeedingDetectionViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditSpeedingDetectionFragment> create(
      Provider<EditSpeedingDetectionViewModel.Factory> viewModelFactoryProvider) {
    return new EditSpeedingDetectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditSpeedingDetectionFragment instance) {
    // Provider.get() runs on every injection rather than once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditSpeedingDetectionFragment instance,
      EditSpeedingDetectionViewModel.Factory viewModelFactory) {
    // A plain field assignment, so the fragment's field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
