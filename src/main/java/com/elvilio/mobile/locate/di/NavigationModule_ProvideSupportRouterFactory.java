/*
 * A SupportRouter is fetched from the module's provideSupportRouter on each get, via
 * provideInstance and the proxy method, and checked for null before being returned.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.support.SupportRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SupportRouter that NavigationModule.provideSupportRouter provides.
 */
public final class NavigationModule_ProvideSupportRouterFactory implements Factory<SupportRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideSupportRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public SupportRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideSupportRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideSupportRouterFactory(module);
  }

  /**
   * Static, so it works from a module alone, without a factory object.
   */
  public static SupportRouter provideInstance(NavigationModule module) {
    return proxyProvideSupportRouter(module);
  }

  public static SupportRouter proxyProvideSupportRouter(NavigationModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSupportRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
