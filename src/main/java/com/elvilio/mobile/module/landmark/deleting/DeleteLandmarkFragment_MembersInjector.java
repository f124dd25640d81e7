/*
 * Fills the view-model factory field of a DeleteLandmarkFragment after the fragment has been
 * created, since the fragment is not built by the injector. injectMembers takes a factory from the
 * provider on each call and hands it to the static injectViewModelFactory, which other code can
 * also call directly with a factory it already holds.
 */
package com.elvilio.mobile.module.landmark.deleting;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the view-model factory field on a DeleteLandmarkFragment.
 */
public final class DeleteLandmarkFragment_MembersInjector implements MembersInjector<DeleteLandmarkFragment> {
  private final Provider<DeleteLandmarkViewModel.Factory> viewModelFactoryProvider;

  public DeleteLandmarkFragment_MembersInjector(
      Provider<DeleteLandmarkViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeleteLandmarkFragment> create(
      Provider<DeleteLandmarkViewModel.Factory> viewModelFactoryProvider) {
    return new DeleteLandmarkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeleteLandmarkFragment instance) {
    // The provider is asked on every injection; whether it yields a new factory or a shared one
    // depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeleteLandmarkFragment instance,
      DeleteLandmarkViewModel.Factory viewModelFactory) {
    // Writes the field directly, so the field must be reachable from this package; whatever
    // factory is passed, null included, is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
