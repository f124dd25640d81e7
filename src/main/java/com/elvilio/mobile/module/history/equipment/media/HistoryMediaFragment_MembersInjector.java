/*
 * Assigns a HistoryMediaViewModelFactory onto a HistoryMediaFragment. injectMembers takes a fresh
 * value from the provider on each call and hands it to the static setter, which the component also
 * calls directly.
 */
package com.elvilio.mobile.module.history.equipment.media;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryMediaFragment_MembersInjector implements MembersInjector<HistoryMediaFragment> {
  private final Provider<HistoryMediaViewModelFactory> viewModelFactoryProvider;

  public HistoryMediaFragment_MembersInjector(
      Provider<HistoryMediaViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HistoryMediaFragment> create(
      Provider<HistoryMediaViewModelFactory> viewModelFactoryProvider) {
    return new HistoryMediaFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryMediaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HistoryMediaFragment instance,
      HistoryMediaViewModelFactory viewModelFactory) {
    // Direct field write; the fragment's field must stay accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
