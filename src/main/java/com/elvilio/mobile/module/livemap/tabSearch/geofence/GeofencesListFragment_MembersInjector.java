/*
 * Gives GeofencesListFragment its view-model factory. injectMembers fetches a
 * GeofencesListViewModel.Factory from the stored provider, and the static injectViewModelFactory
 * assigns it to the fragment's viewModelFactory field.
 */
package com.elvilio.mobile.module.livemap.tabSearch.geofence;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofencesListFragment_MembersInjector implements MembersInjector<GeofencesListFragment> {
  private final Provider<GeofencesListViewModel.Factory> viewModelFactoryProvider;

  public GeofencesListFragment_MembersInjector(
      Provider<GeofencesListViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GeofencesListFragment> create(
      Provider<GeofencesListViewModel.Factory> viewModelFactoryProvider) {
    return new GeofencesListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GeofencesListFragment instance) {
    // Every injection calls get() again and overwrites any factory already set on the fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GeofencesListFragment instance,
      GeofencesListViewModel.Factory viewModelFactory) {
    // This is a plain field assignment, so viewModelFactory must remain reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
