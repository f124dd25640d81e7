/*
 * Sets the view model factory on a HistoryCalendarDialogFragment: injectMembers pulls one value
 * from the provider given at construction and hands it to the static injectViewModelFactory, which
 * writes the fragment's field.
 */
package com.elvilio.mobile.module.history.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryCalendarDialogFragment_MembersInjector implements MembersInjector<HistoryCalendarDialogFragment> {
  private final Provider<HistoryCalendarDialogViewModel.Factory> viewModelFactoryProvider;

  public HistoryCalendarDialogFragment_MembersInjector(
      Provider<HistoryCalendarDialogViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HistoryCalendarDialogFragment> create(
      Provider<HistoryCalendarDialogViewModel.Factory> viewModelFactoryProvider) {
    return new HistoryCalendarDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryCalendarDialogFragment instance) {
    // The provider is asked on every injection, so whether fragments share one factory depends on
    // that provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HistoryCalendarDialogFragment instance,
      HistoryCalendarDialogViewModel.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must be visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
