/*
 * Injects a SettingsRouter and a SettingsFragmentViewModel.Factory into an already constructed
 * SettingsFragment by assigning its fields directly. Each injectMembers call resolves both
 * providers anew, the router before the factory. A provider that creates new objects therefore
 * gives each fragment its own.
 */
package com.elvilio.mobile.module.settings;

import com.elvilio.mobile.module.settings.model.SettingsFragmentViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsRouter> routerProvider;

  private final Provider<SettingsFragmentViewModel.Factory> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsRouter> routerProvider,
      Provider<SettingsFragmentViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Stores the providers without resolving them, so nothing is fetched until injection runs.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsRouter> routerProvider,
      Provider<SettingsFragmentViewModel.Factory> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Exposed statically so a single field can be set without a provider, for example when a router
   * is already at hand.
   */
  public static void injectRouter(SettingsFragment instance, SettingsRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(SettingsFragment instance,
      SettingsFragmentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
