/*
 * Gives a TabMapSettings instance its TabMapSettingsViewModel.Factory. injectMembers reads one
 * factory from the stored provider and assigns it to the instance's viewModelFactory field.
 */
package com.elvilio.mobile.module.livemap.tabSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMapSettings_MembersInjector implements MembersInjector<TabMapSettings> {
  private final Provider<TabMapSettingsViewModel.Factory> viewModelFactoryProvider;

  public TabMapSettings_MembersInjector(
      Provider<TabMapSettingsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TabMapSettings> create(
      Provider<TabMapSettingsViewModel.Factory> viewModelFactoryProvider) {
    return new TabMapSettings_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TabMapSettings instance) {
    // Each injection reads the provider again and overwrites any factory already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TabMapSettings instance,
      TabMapSettingsViewModel.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory needs at least package visibility.
    instance.viewModelFactory = viewModelFactory;
  }
}
