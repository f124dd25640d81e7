/*
 * The router comes from the module's provideSettingsRouter, called on every get through
 * provideInstance and the proxy method, with no caching in this class.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.settings.SettingsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SettingsRouter that NavigationModule.provideSettingsRouter provides.
 */
public final class NavigationModule_ProvideSettingsRouterFactory implements Factory<SettingsRouter> {
  /**
   * Held for the factory's lifetime and used on each get.
   */
  private final NavigationModule module;

  public NavigationModule_ProvideSettingsRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public SettingsRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideSettingsRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideSettingsRouterFactory(module);
  }

  public static SettingsRouter provideInstance(NavigationModule module) {
    return proxyProvideSettingsRouter(module);
  }

  public static SettingsRouter proxyProvideSettingsRouter(NavigationModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException, so get never returns
    // null.
    return Preconditions.checkNotNull(instance.provideSettingsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
