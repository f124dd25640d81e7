/*
 * Injects the viewModelFactory field of an EditCustomFieldsFragment. create builds the injector
 * around a provider. injectMembers asks that provider for a factory on each call and assigns it
 * through the static injectViewModelFactory.
 */
package com.elvilio.mobile.module.equipment.edit.customfields;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCustomFieldsFragment_MembersInjector implements MembersInjector<EditCustomFieldsFragment> {
  private final Provider<EditCustomFieldsViewModel.Factory> viewModelFactoryProvider;

  public EditCustomFieldsFragment_MembersInjector(
      Provider<EditCustomFieldsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditCustomFieldsFragment> create(
      Provider<EditCustomFieldsViewModel.Factory> viewModelFactoryProvider) {
    return new EditCustomFieldsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditCustomFieldsFragment instance) {
    // Calling this again on the same fragment replaces the earlier factory with whatever the
    // provider returns now.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditCustomFieldsFragment instance,
      EditCustomFieldsViewModel.Factory viewModelFactory) {
    // A direct assignment with no null check, so a null from the provider would be stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
