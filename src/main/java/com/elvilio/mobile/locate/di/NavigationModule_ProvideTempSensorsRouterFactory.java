/*
 * get hands the stored module to provideInstance, whose proxy method calls
 * provideTempSensorsRouter on each call; nothing is cached, and a null result is rejected.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.tempsensors.TempSensorsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TempSensorsRouter that NavigationModule.provideTempSensorsRouter provides.
 */
public final class NavigationModule_ProvideTempSensorsRouterFactory implements Factory<TempSensorsRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideTempSensorsRouterFactory(NavigationModule module) {
    this.module = module;
  }

  /**
   * Two calls give whatever two calls to the module give, so whether they return the same object
   * depends on the module.
   */
  @Override
  public TempSensorsRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideTempSensorsRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideTempSensorsRouterFactory(module);
  }

  public static TempSensorsRouter provideInstance(NavigationModule module) {
    return proxyProvideTempSensorsRouter(module);
  }

  public static TempSensorsRouter proxyProvideTempSensorsRouter(NavigationModule instance) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.provideTempSensorsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
