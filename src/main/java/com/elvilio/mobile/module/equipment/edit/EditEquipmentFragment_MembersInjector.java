/*
 * Fills the viewModelFactory field of an EditEquipmentFragment from a Dagger provider.
 * injectMembers fetches a factory and passes it to the static injectViewModelFactory, which can
 * also be called directly with a ready factory.
 */
package com.elvilio.mobile.module.equipment.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEquipmentFragment_MembersInjector implements MembersInjector<EditEquipmentFragment> {
  private final Provider<EditEquipmentViewModel.Factory> viewModelFactoryProvider;

  public EditEquipmentFragment_MembersInjector(
      Provider<EditEquipmentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditEquipmentFragment> create(
      Provider<EditEquipmentViewModel.Factory> viewModelFactoryProvider) {
    return new EditEquipmentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditEquipmentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditEquipmentFragment instance,
      EditEquipmentViewModel.Factory viewModelFactory) {
    // This is a plain field write, so the field cannot be private, and each injection overwrites
    // the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
