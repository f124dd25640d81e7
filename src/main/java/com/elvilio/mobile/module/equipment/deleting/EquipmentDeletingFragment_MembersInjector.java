/*
 * Fills the viewModelFactory field of an EquipmentDeletingFragment from a Provider each time
 * injectMembers runs. The static injectViewModelFactory does the assignment itself, so callers
 * that already hold a factory, such as DaggerEquipmentComponent, can bypass the Provider.
 */
package com.elvilio.mobile.module.equipment.deleting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentDeletingFragment_MembersInjector implements MembersInjector<EquipmentDeletingFragment> {
  private final Provider<EquipmentDeletingViewModel.Factory> viewModelFactoryProvider;

  public EquipmentDeletingFragment_MembersInjector(
      Provider<EquipmentDeletingViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EquipmentDeletingFragment> create(
      Provider<EquipmentDeletingViewModel.Factory> viewModelFactoryProvider) {
    return new EquipmentDeletingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EquipmentDeletingFragment instance) {
    // get() is called on every injection, so whether fragments share one factory depends on the
    // Provider, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EquipmentDeletingFragment instance,
      EquipmentDeletingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
