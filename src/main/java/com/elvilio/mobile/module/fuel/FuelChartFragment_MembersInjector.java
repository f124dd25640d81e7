/*
 * Injects FuelChartFragment's view model factory: create wraps a Provider, and injectMembers takes
 * one factory from it and writes it into the fragment's viewModelFactory field through
 * injectViewModelFactory.
 */
package com.elvilio.mobile.module.fuel;

import com.elvilio.mobile.module.fuel.model.FuelChartViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FuelChartFragment_MembersInjector implements MembersInjector<FuelChartFragment> {
  private final Provider<FuelChartViewModel.Factory> viewModelFactoryProvider;

  public FuelChartFragment_MembersInjector(
      Provider<FuelChartViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FuelChartFragment> create(
      Provider<FuelChartViewModel.Factory> viewModelFactoryProvider) {
    return new FuelChartFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FuelChartFragment instance) {
    // The provider is asked on every injection, so whether fragments share a factory depends on
    // the provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.elvilio.mobile.module.fuel.FuelChartFragment.viewModelFactory")
  public static void injectViewModelFactory(FuelChartFragment instance,
      FuelChartViewModel.Factory viewModelFactory) {
    // Assigning the field directly requires viewModelFactory to be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
