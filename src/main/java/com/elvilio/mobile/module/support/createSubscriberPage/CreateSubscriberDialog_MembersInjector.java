/*
 * Sets the view-model factory field on a CreateSubscriberDialog. injectMembers fetches one
 * CreateSubscriberDialogViewModel.Factory from the stored provider and assigns it through the
 * static injectViewModelFactory, which can also be called directly when a factory is already at
 * hand.
 */
package com.elvilio.mobile.module.support.createSubscriberPage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSubscriberDialog_MembersInjector implements MembersInjector<CreateSubscriberDialog> {
  private final Provider<CreateSubscriberDialogViewModel.Factory> viewModelFactoryProvider;

  public CreateSubscriberDialog_MembersInjector(
      Provider<CreateSubscriberDialogViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateSubscriberDialog> create(
      Provider<CreateSubscriberDialogViewModel.Factory> viewModelFactoryProvider) {
    return new CreateSubscriberDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateSubscriberDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CreateSubscriberDialog instance,
      CreateSubscriberDialogViewModel.Factory viewModelFactory) {
    // Until this assignment runs, the dialog's field holds nothing set by this class, so the
    // dialog must not use it before injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
