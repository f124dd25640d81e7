/*
 * Sets the view-model factory on an EditVehicleDetailsFragment via Dagger's MembersInjector. Each
 * injectMembers call pulls a factory from the stored Provider and forwards it to the static
 * injectViewModelFactory, which callers can also use when they already hold a factory.
 */
package com.elvilio.mobile.module.equipment.edit.vehicle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditVehicleDetailsFragment_MembersInjector implements MembersInjector<EditVehicleDetailsFragment> {
  private final Provider<EditVehicleDetailsViewModel.Factory> viewModelFactoryProvider;

  public EditVehicleDetailsFragment_MembersInjector(
      Provider<EditVehicleDetailsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditVehicleDetailsFragment> create(
      Provider<EditVehicleDetailsViewModel.Factory> viewModelFactoryProvider) {
    return new EditVehicleDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditVehicleDetailsFragment instance) {
    // get() is called per injection, not once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditVehicleDetailsFragment instance,
      EditVehicleDetailsViewModel.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
