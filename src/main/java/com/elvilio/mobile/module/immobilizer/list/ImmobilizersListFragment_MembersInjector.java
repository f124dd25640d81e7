/*
 * Assigns a router, a list view-model factory and an equipment badge builder to an
 * ImmobilizersListFragment's fields for the Dagger library. injectMembers pulls one value from
 * each stored provider per call, in the order router, factory, badge builder, and hands each to a
 * static setter. The static setters write the fragment's fields directly and need no instance of
 * this class, which is how DaggerImmobilizerComponent fills the fragment without providers.
 */
package com.elvilio.mobile.module.immobilizer.list;

import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder;
import com.elvilio.mobile.module.immobilizer.ImmobilizerRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImmobilizersListFragment_MembersInjector implements MembersInjector<ImmobilizersListFragment> {
  private final Provider<ImmobilizerRouter> routerProvider;

  private final Provider<ImmobilizersListViewModel.Factory> viewModelFactoryProvider;

  private final Provider<EquipmentBadgeBuilder> equipmentBadgeBuilderProvider;

  public ImmobilizersListFragment_MembersInjector(
      Provider<ImmobilizerRouter> routerProvider,
      Provider<ImmobilizersListViewModel.Factory> viewModelFactoryProvider,
      Provider<EquipmentBadgeBuilder> equipmentBadgeBuilderProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.equipmentBadgeBuilderProvider = equipmentBadgeBuilderProvider;
  }

  public static MembersInjector<ImmobilizersListFragment> create(
      Provider<ImmobilizerRouter> routerProvider,
      Provider<ImmobilizersListViewModel.Factory> viewModelFactoryProvider,
      Provider<EquipmentBadgeBuilder> equipmentBadgeBuilderProvider) {
    return new ImmobilizersListFragment_MembersInjector(routerProvider, viewModelFactoryProvider, equipmentBadgeBuilderProvider);
  }

  @Override
  public void injectMembers(ImmobilizersListFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEquipmentBadgeBuilder(instance, equipmentBadgeBuilderProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's router field must stay visible to this package;
   * no null check is made here.
   */
  public static void injectRouter(ImmobilizersListFragment instance, ImmobilizerRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(ImmobilizersListFragment instance,
      ImmobilizersListViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEquipmentBadgeBuilder(ImmobilizersListFragment instance,
      EquipmentBadgeBuilder equipmentBadgeBuilder) {
    instance.equipmentBadgeBuilder = equipmentBadgeBuilder;
  }
}
