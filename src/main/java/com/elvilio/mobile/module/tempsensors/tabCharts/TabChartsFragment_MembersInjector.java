/*
 * Sets the view-model factory on a TabChartsFragment. injectMembers pulls a factory from the held
 * Provider and passes it to the static injectViewModelFactory, which writes the field directly and
 * can also be called with a factory obtained some other way.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabChartsFragment_MembersInjector implements MembersInjector<TabChartsFragment> {
  private final Provider<TabChartsViewModel.Factory> viewModelFactoryProvider;

  public TabChartsFragment_MembersInjector(
      Provider<TabChartsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TabChartsFragment> create(
      Provider<TabChartsViewModel.Factory> viewModelFactoryProvider) {
    return new TabChartsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TabChartsFragment instance) {
    // Each injection calls get() again, so the Provider's own scoping decides whether separate
    // fragments share a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TabChartsFragment instance,
      TabChartsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
