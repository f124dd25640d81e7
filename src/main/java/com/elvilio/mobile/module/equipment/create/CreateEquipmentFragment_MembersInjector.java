/*
 * Sets the viewModelFactory field of a CreateEquipmentFragment, either from a Provider through
 * injectMembers or directly through the static injectViewModelFactory, which injectMembers
 * delegates to.
 */
package com.elvilio.mobile.module.equipment.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateEquipmentFragment_MembersInjector implements MembersInjector<CreateEquipmentFragment> {
  private final Provider<CreateEquipmentViewModel.Factory> viewModelFactoryProvider;

  public CreateEquipmentFragment_MembersInjector(
      Provider<CreateEquipmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateEquipmentFragment> create(
      Provider<CreateEquipmentViewModel.Factory> viewModelFactoryProvider) {
    return new CreateEquipmentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateEquipmentFragment instance) {
    // Asks the provider on every call, so whether fragments share one factory depends on the
    // provider given to create.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateEquipmentFragment instance,
      CreateEquipmentViewModel.Factory viewModelFactory) {
    // Writes the field directly, so it must be visible from this package, and injecting twice
    // overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }
}
