/*
 * Sets four fields of an existing BootstrapFragment from providers. injectMembers takes one value
 * from each provider and passes it to a static setter that assigns the matching field directly.
 * Values are fetched at call time, so calling injectMembers again replaces all four fields with
 * whatever the providers return then. The static setters also let a single field be set on its
 * own.
 */
package com.elvilio.mobile.module.bootstrap;

import com.elvilio.mobile.module.core.models.AppInfoModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootstrapFragment_MembersInjector implements MembersInjector<BootstrapFragment> {
  private final Provider<AppInfoModel> appInfoModelProvider;

  private final Provider<InAppUpdate> inAppUpdateProvider;

  private final Provider<BootstrapRouter> routerProvider;

  private final Provider<BootstrapViewModel.Factory> viewModelFactoryProvider;

  public BootstrapFragment_MembersInjector(Provider<AppInfoModel> appInfoModelProvider,
      Provider<InAppUpdate> inAppUpdateProvider, Provider<BootstrapRouter> routerProvider,
      Provider<BootstrapViewModel.Factory> viewModelFactoryProvider) {
    this.appInfoModelProvider = appInfoModelProvider;
    this.inAppUpdateProvider = inAppUpdateProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BootstrapFragment> create(
      Provider<AppInfoModel> appInfoModelProvider, Provider<InAppUpdate> inAppUpdateProvider,
      Provider<BootstrapRouter> routerProvider,
      Provider<BootstrapViewModel.Factory> viewModelFactoryProvider) {
    return new BootstrapFragment_MembersInjector(appInfoModelProvider, inAppUpdateProvider, routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BootstrapFragment instance) {
    // Fields are set in this order: app info, in-app update, router, then view-model factory. If a
    // later provider throws, the earlier fields stay assigned and the rest keep their old values.
    injectAppInfoModel(instance, appInfoModelProvider.get());
    injectInAppUpdate(instance, inAppUpdateProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppInfoModel(BootstrapFragment instance, AppInfoModel appInfoModel) {
    instance.appInfoModel = appInfoModel;
  }

  public static void injectInAppUpdate(BootstrapFragment instance, InAppUpdate inAppUpdate) {
    instance.inAppUpdate = inAppUpdate;
  }

  public static void injectRouter(BootstrapFragment instance, BootstrapRouter router) {
    instance.router = router;
  }

  /**
   * The type is the nested BootstrapViewModel.Factory, the same type
   * BootstrapViewModel_Factory_Factory produces, so that factory can act as this field's provider.
   */
  public static void injectViewModelFactory(BootstrapFragment instance,
      BootstrapViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
