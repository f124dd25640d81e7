/*
 * Fills a LandmarkDetailsFragment's router and viewModelFactory fields. injectMembers pulls one
 * value from each provider on every call, router first and then the factory. The static inject
 * methods set a single field from a value the caller already holds, which is how
 * DaggerLandmarksComponent uses them.
 */
package com.elvilio.mobile.module.landmark.details;

import com.elvilio.mobile.module.landmark.LandmarkDetailsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandmarkDetailsFragment_MembersInjector implements MembersInjector<LandmarkDetailsFragment> {
  private final Provider<LandmarkDetailsRouter> routerProvider;

  private final Provider<LandmarkDetailsViewModel.Factory> viewModelFactoryProvider;

  public LandmarkDetailsFragment_MembersInjector(Provider<LandmarkDetailsRouter> routerProvider,
      Provider<LandmarkDetailsViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LandmarkDetailsFragment> create(
      Provider<LandmarkDetailsRouter> routerProvider,
      Provider<LandmarkDetailsViewModel.Factory> viewModelFactoryProvider) {
    return new LandmarkDetailsFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LandmarkDetailsFragment instance) {
    // get() is called again on every injection, so whether two fragments share a router depends on
    // the provider passed in.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(LandmarkDetailsFragment instance,
      LandmarkDetailsRouter router) {
    // The direct assignment needs the fragment's field to be visible to this class in the same
    // package.
    instance.router = router;
  }

  public static void injectViewModelFactory(LandmarkDetailsFragment instance,
      LandmarkDetailsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
