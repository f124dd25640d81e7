/*
 * Gives an EditNotesFragment its view-model factory through Dagger's MembersInjector.
 * injectMembers asks the stored Provider for a factory and passes it to the static
 * injectViewModelFactory, which also serves callers that already hold one.
 */
package com.elvilio.mobile.module.equipment.edit.notes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNotesFragment_MembersInjector implements MembersInjector<EditNotesFragment> {
  private final Provider<EditNotesViewModel.Factory> viewModelFactoryProvider;

  public EditNotesFragment_MembersInjector(
      Provider<EditNotesViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditNotesFragment> create(
      Provider<EditNotesViewModel.Factory> viewModelFactoryProvider) {
    return new EditNotesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditNotesFragment instance) {
    // A fresh get() runs on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditNotesFragment instance,
      EditNotesViewModel.Factory viewModelFactory) {
    // Assigns the field directly, so it needs package or wider visibility.
    instance.viewModelFactory = viewModelFactory;
  }
}
