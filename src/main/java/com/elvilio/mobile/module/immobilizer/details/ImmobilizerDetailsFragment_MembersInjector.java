/*
 * Fills the viewModelFactory and badgeBuilder fields of an existing ImmobilizerDetailsFragment for
 * Dagger's member injection. injectMembers resolves each stored provider and passes the result to
 * a static setter that only assigns the field. Each static setter can also be called on its own to
 * set one field.
 */
package com.elvilio.mobile.module.immobilizer.details;

import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImmobilizerDetailsFragment_MembersInjector implements MembersInjector<ImmobilizerDetailsFragment> {
  private final Provider<ImmobilizerDetailsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<EquipmentBadgeBuilder> badgeBuilderProvider;

  public ImmobilizerDetailsFragment_MembersInjector(
      Provider<ImmobilizerDetailsViewModel.Factory> viewModelFactoryProvider,
      Provider<EquipmentBadgeBuilder> badgeBuilderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.badgeBuilderProvider = badgeBuilderProvider;
  }

  public static MembersInjector<ImmobilizerDetailsFragment> create(
      Provider<ImmobilizerDetailsViewModel.Factory> viewModelFactoryProvider,
      Provider<EquipmentBadgeBuilder> badgeBuilderProvider) {
    return new ImmobilizerDetailsFragment_MembersInjector(viewModelFactoryProvider, badgeBuilderProvider);
  }

  @Override
  public void injectMembers(ImmobilizerDetailsFragment instance) {
    // The view-model factory is set before the badge builder. If the second provider throws, the
    // fragment is left with only the first field filled.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBadgeBuilder(instance, badgeBuilderProvider.get());
  }

  public static void injectViewModelFactory(ImmobilizerDetailsFragment instance,
      ImmobilizerDetailsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBadgeBuilder(ImmobilizerDetailsFragment instance,
      EquipmentBadgeBuilder badgeBuilder) {
    // Overwrites any earlier value without a check.
    instance.badgeBuilder = badgeBuilder;
  }
}
