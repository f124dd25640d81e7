/*
 * The module's provideIncidentsRouter supplies a router on every get, reached via provideInstance
 * and the proxy method, and null is rejected before it is returned.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.incidents.IncidentsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the IncidentsRouter that NavigationModule.provideIncidentsRouter provides.
 */
public final class NavigationModule_ProvideIncidentsRouterFactory implements Factory<IncidentsRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideIncidentsRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public IncidentsRouter get() {
    // Delegates to the static path so that the instance route and the static route run the same
    // code.
    return provideInstance(module);
  }

  public static NavigationModule_ProvideIncidentsRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideIncidentsRouterFactory(module);
  }

  public static IncidentsRouter provideInstance(NavigationModule module) {
    return proxyProvideIncidentsRouter(module);
  }

  public static IncidentsRouter proxyProvideIncidentsRouter(NavigationModule instance) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideIncidentsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
