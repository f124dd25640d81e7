/*
 * Injects an EditEquipmentSettingsFragment's viewModelFactory field from a provider of
 * EditEquipmentSettingsViewModel.Factory. create wraps the provider. injectMembers fetches a
 * factory on each call and stores it through the static injectViewModelFactory.
 */
package com.elvilio.mobile.module.equipment.edit.eqsettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEquipmentSettingsFragment_MembersInjector implements MembersInjector<EditEquipmentSettingsFragment> {
  private final Provider<EditEquipmentSettingsViewModel.Factory> viewModelFactoryProvider;

  public EditEquipmentSettingsFragment_MembersInjector(
      Provider<EditEquipmentSettingsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditEquipmentSettingsFragment> create(
      Provider<EditEquipmentSettingsViewModel.Factory> viewModelFactoryProvider) {
    return new EditEquipmentSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditEquipmentSettingsFragment instance) {
    // Each injection asks the provider again, so an unscoped provider hands each fragment its own
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditEquipmentSettingsFragment instance,
      EditEquipmentSettingsViewModel.Factory viewModelFactory) {
    // The field must be visible from this package for this write to compile, and any earlier value
    // is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
