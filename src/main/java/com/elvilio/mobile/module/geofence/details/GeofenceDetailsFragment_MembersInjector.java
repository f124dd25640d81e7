/*
 * Sets the viewModelFactory field of a GeofenceDetailsFragment in one of two ways. injectMembers
 * takes the factory from a stored provider, while the static injectViewModelFactory takes a given
 * factory and is the path DaggerGeofenceComponent calls directly.
 */
package com.elvilio.mobile.module.geofence.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceDetailsFragment_MembersInjector
    implements MembersInjector<GeofenceDetailsFragment> {
  private final Provider<GeofenceDetailsViewModel.Factory> viewModelFactoryProvider;

  public GeofenceDetailsFragment_MembersInjector(
      Provider<GeofenceDetailsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GeofenceDetailsFragment> create(
      Provider<GeofenceDetailsViewModel.Factory> viewModelFactoryProvider) {
    return new GeofenceDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GeofenceDetailsFragment instance) {
    // Asks the provider afresh on every injection instead of caching its result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GeofenceDetailsFragment instance,
      GeofenceDetailsViewModel.Factory viewModelFactory) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
