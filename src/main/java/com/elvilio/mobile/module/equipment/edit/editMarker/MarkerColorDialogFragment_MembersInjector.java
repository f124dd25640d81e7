/*
 * Sets a MarkerColorDialogFragment's viewModelFactory from a provider of
 * MarkerColorDialogViewModel.Factory. injectMembers resolves one factory per call and hands the
 * assignment to injectViewModelFactory. That method is public and static, so it can be used
 * without an injector instance.
 */
package com.elvilio.mobile.module.equipment.edit.editMarker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkerColorDialogFragment_MembersInjector implements MembersInjector<MarkerColorDialogFragment> {
  private final Provider<MarkerColorDialogViewModel.Factory> viewModelFactoryProvider;

  public MarkerColorDialogFragment_MembersInjector(
      Provider<MarkerColorDialogViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MarkerColorDialogFragment> create(
      Provider<MarkerColorDialogViewModel.Factory> viewModelFactoryProvider) {
    return new MarkerColorDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarkerColorDialogFragment instance) {
    // The provider is consulted at injection time, not when the injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MarkerColorDialogFragment instance,
      MarkerColorDialogViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
