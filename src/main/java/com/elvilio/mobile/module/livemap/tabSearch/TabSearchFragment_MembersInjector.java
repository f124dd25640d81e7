/*
 * Sets the viewModelFactory field of a TabSearchFragment from one stored provider. injectMembers
 * resolves the provider and delegates to the static injectViewModelFactory, which callers may also
 * use directly with a ready value.
 */
package com.elvilio.mobile.module.livemap.tabSearch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabSearchFragment_MembersInjector implements MembersInjector<TabSearchFragment> {
  private final Provider<TabSearchViewModel.Factory> viewModelFactoryProvider;

  public TabSearchFragment_MembersInjector(
      Provider<TabSearchViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TabSearchFragment> create(
      Provider<TabSearchViewModel.Factory> viewModelFactoryProvider) {
    return new TabSearchFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TabSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TabSearchFragment instance,
      TabSearchViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
