/*
 * On each get the stored module's provideLandmarkDetailsRouter is called through provideInstance
 * and the proxy method. This class keeps no router, so any reuse of one object depends on the
 * module.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.landmark.LandmarkDetailsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LandmarkDetailsRouter that NavigationModule.provideLandmarkDetailsRouter provides.
 */
public final class NavigationModule_ProvideLandmarkDetailsRouterFactory implements Factory<LandmarkDetailsRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideLandmarkDetailsRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public LandmarkDetailsRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideLandmarkDetailsRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideLandmarkDetailsRouterFactory(module);
  }

  public static LandmarkDetailsRouter provideInstance(NavigationModule module) {
    return proxyProvideLandmarkDetailsRouter(module);
  }

  /**
   * Public and static, so it can be called with any module instance directly, bypassing the
   * factory.
   */
  public static LandmarkDetailsRouter proxyProvideLandmarkDetailsRouter(NavigationModule instance) {
    // A null from the module ends in NullPointerException here.
    return Preconditions.checkNotNull(instance.provideLandmarkDetailsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
