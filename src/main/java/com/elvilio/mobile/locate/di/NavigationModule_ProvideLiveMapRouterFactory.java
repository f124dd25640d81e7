/*
 * get reaches the module's provideLiveMapRouter via provideInstance and the proxy method each time
 * it is called, and nothing is cached between calls.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.livemap.LiveMapRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LiveMapRouter that NavigationModule.provideLiveMapRouter provides.
 */
public final class NavigationModule_ProvideLiveMapRouterFactory implements Factory<LiveMapRouter> {
  /**
   * The only state, fixed at construction.
   */
  private final NavigationModule module;

  public NavigationModule_ProvideLiveMapRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public LiveMapRouter get() {
    return provideInstance(module);
  }

  /**
   * Builds a new factory on each call; it does not call the module yet.
   */
  public static NavigationModule_ProvideLiveMapRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideLiveMapRouterFactory(module);
  }

  public static LiveMapRouter provideInstance(NavigationModule module) {
    return proxyProvideLiveMapRouter(module);
  }

  public static LiveMapRouter proxyProvideLiveMapRouter(NavigationModule instance) {
    // checkNotNull turns a null router into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLiveMapRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
