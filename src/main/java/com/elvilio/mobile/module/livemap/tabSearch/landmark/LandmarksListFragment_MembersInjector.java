/*
 * Gives LandmarksListFragment its view-model factory. injectMembers reads a
 * LandmarksListViewModel.Factory from the stored provider and assigns it to the fragment's
 * viewModelFactory field through injectViewModelFactory.
 */
package com.elvilio.mobile.module.livemap.tabSearch.landmark;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandmarksListFragment_MembersInjector implements MembersInjector<LandmarksListFragment> {
  private final Provider<LandmarksListViewModel.Factory> viewModelFactoryProvider;

  public LandmarksListFragment_MembersInjector(
      Provider<LandmarksListViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LandmarksListFragment> create(
      Provider<LandmarksListViewModel.Factory> viewModelFactoryProvider) {
    return new LandmarksListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LandmarksListFragment instance) {
    // The provider is read on every injection, so injecting the same fragment twice replaces the
    // earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LandmarksListFragment instance,
      LandmarksListViewModel.Factory viewModelFactory) {
    // The field is written directly, so it must not be made private or this line stops compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
