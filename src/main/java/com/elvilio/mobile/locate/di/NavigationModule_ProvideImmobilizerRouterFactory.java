/*
 * Calls flow from get to provideInstance to the proxy method to the module's
 * provideImmobilizerRouter on each call, and the result is checked for null before it is returned.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.immobilizer.ImmobilizerRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ImmobilizerRouter that NavigationModule.provideImmobilizerRouter provides.
 */
public final class NavigationModule_ProvideImmobilizerRouterFactory implements Factory<ImmobilizerRouter> {
  /**
   * Final and set only in the constructor; a null module is not caught there and fails only later,
   * when get calls a method on it.
   */
  private final NavigationModule module;

  public NavigationModule_ProvideImmobilizerRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public ImmobilizerRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideImmobilizerRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideImmobilizerRouterFactory(module);
  }

  public static ImmobilizerRouter provideInstance(NavigationModule module) {
    return proxyProvideImmobilizerRouter(module);
  }

  public static ImmobilizerRouter proxyProvideImmobilizerRouter(NavigationModule instance) {
    // Throws NullPointerException with this message on a null router.
    return Preconditions.checkNotNull(instance.provideImmobilizerRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
