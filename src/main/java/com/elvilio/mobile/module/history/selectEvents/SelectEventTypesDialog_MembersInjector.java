/*
 * Fills the viewModelFactory field of a SelectEventTypesDialog that already exists, for Dagger's
 * member injection. injectMembers resolves the stored provider and hands the result to the static
 * injectViewModelFactory, which only assigns the field.
 */
package com.elvilio.mobile.module.history.selectEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectEventTypesDialog_MembersInjector implements MembersInjector<SelectEventTypesDialog> {
  private final Provider<SelectEventTypesDialogModel.Factory> viewModelFactoryProvider;

  public SelectEventTypesDialog_MembersInjector(
      Provider<SelectEventTypesDialogModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectEventTypesDialog> create(
      Provider<SelectEventTypesDialogModel.Factory> viewModelFactoryProvider) {
    return new SelectEventTypesDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectEventTypesDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectEventTypesDialog instance,
      SelectEventTypesDialogModel.Factory viewModelFactory) {
    // This is a direct field write from another class, so the field cannot be private, and it
    // stays unset until injection runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
