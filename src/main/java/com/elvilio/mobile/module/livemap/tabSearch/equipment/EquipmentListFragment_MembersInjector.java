/*
 * Gives EquipmentListFragment its view-model factory for Dagger. injectMembers takes one
 * EquipmentListViewModel.Factory from the stored provider and writes it straight into the
 * fragment's viewModelFactory field.
 */
package com.elvilio.mobile.module.livemap.tabSearch.equipment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentListFragment_MembersInjector implements MembersInjector<EquipmentListFragment> {
  private final Provider<EquipmentListViewModel.Factory> viewModelFactoryProvider;

  public EquipmentListFragment_MembersInjector(
      Provider<EquipmentListViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EquipmentListFragment> create(
      Provider<EquipmentListViewModel.Factory> viewModelFactoryProvider) {
    return new EquipmentListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EquipmentListFragment instance) {
    // Each injection calls get() on the provider again. Whether repeated calls return the same
    // factory depends on how that provider was bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EquipmentListFragment instance,
      EquipmentListViewModel.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay visible to this package for the
    // line to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
