/*
 * Sets the view-model factory field on an EditEquipmentGeneralFragment through Dagger's
 * MembersInjector contract. The injector keeps one Provider; each injectMembers call asks it for a
 * factory and hands that value to the static injectViewModelFactory, which callers can also use
 * with a factory they already hold.
 */
package com.elvilio.mobile.module.equipment.edit.general;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEquipmentGeneralFragment_MembersInjector implements MembersInjector<EditEquipmentGeneralFragment> {
  private final Provider<EditEquipmentGeneralViewModel.Factory> viewModelFactoryProvider;

  public EditEquipmentGeneralFragment_MembersInjector(
      Provider<EditEquipmentGeneralViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditEquipmentGeneralFragment> create(
      Provider<EditEquipmentGeneralViewModel.Factory> viewModelFactoryProvider) {
    return new EditEquipmentGeneralFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditEquipmentGeneralFragment instance) {
    // get() runs on every injection, so whether fragments share a factory depends on the
    // Provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditEquipmentGeneralFragment instance,
      EditEquipmentGeneralViewModel.Factory viewModelFactory) {
    // A direct field write, so viewModelFactory must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
