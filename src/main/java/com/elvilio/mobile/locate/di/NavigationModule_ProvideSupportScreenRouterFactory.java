/*
 * Every get runs provideInstance and then the proxy method, which calls the module's
 * provideSupportScreenRouter. No router is kept between calls, so each call consults the module
 * afresh.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.supportscreens.SupportScreenRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SupportScreenRouter that NavigationModule.provideSupportScreenRouter provides.
 */
public final class NavigationModule_ProvideSupportScreenRouterFactory implements Factory<SupportScreenRouter> {
  /**
   * Final; a null module is not caught here and fails only when get reaches the module call.
   */
  private final NavigationModule module;

  public NavigationModule_ProvideSupportScreenRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public SupportScreenRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideSupportScreenRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideSupportScreenRouterFactory(module);
  }

  public static SupportScreenRouter provideInstance(NavigationModule module) {
    return proxyProvideSupportScreenRouter(module);
  }

  public static SupportScreenRouter proxyProvideSupportScreenRouter(NavigationModule instance) {
    // checkNotNull throws NullPointerException with this message on a null router.
    return Preconditions.checkNotNull(instance.provideSupportScreenRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
