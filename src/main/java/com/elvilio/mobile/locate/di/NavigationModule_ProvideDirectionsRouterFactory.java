/*
 * Every call to get goes through provideInstance and the proxy method to the module's
 * provideDirectionsRouter. Nothing is cached here, so each call asks the module again and hands on
 * whatever it returns once that passes the null check.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.directions.DirectionsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DirectionsRouter that NavigationModule.provideDirectionsRouter provides.
 */
public final class NavigationModule_ProvideDirectionsRouterFactory implements Factory<DirectionsRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideDirectionsRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public DirectionsRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideDirectionsRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideDirectionsRouterFactory(module);
  }

  public static DirectionsRouter provideInstance(NavigationModule module) {
    return proxyProvideDirectionsRouter(module);
  }

  public static DirectionsRouter proxyProvideDirectionsRouter(NavigationModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get never yields null.
    return Preconditions.checkNotNull(instance.provideDirectionsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
