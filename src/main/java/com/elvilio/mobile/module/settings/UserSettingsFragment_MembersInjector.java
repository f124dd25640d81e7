/*
 * Completes a UserSettingsFragment after construction by writing a UserSettingsRouter and a
 * UserSettingsViewModel.Factory into its fields. This class writes those fields directly, so they
 * cannot be private. The fragment must not read them before injectMembers has run.
 */
package com.elvilio.mobile.module.settings;

import com.elvilio.mobile.module.settings.model.UserSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingsFragment_MembersInjector implements MembersInjector<UserSettingsFragment> {
  private final Provider<UserSettingsRouter> routerProvider;

  private final Provider<UserSettingsViewModel.Factory> viewModelFactoryProvider;

  public UserSettingsFragment_MembersInjector(Provider<UserSettingsRouter> routerProvider,
      Provider<UserSettingsViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserSettingsFragment> create(
      Provider<UserSettingsRouter> routerProvider,
      Provider<UserSettingsViewModel.Factory> viewModelFactoryProvider) {
    return new UserSettingsFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserSettingsFragment instance) {
    // Provider.get is called once per field on every injection, so the provider's scoping decides
    // whether fragments share these objects.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(UserSettingsFragment instance, UserSettingsRouter router) {
    instance.router = router;
  }

  /**
   * Overwrites any factory already present in the field.
   */
  public static void injectViewModelFactory(UserSettingsFragment instance,
      UserSettingsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
