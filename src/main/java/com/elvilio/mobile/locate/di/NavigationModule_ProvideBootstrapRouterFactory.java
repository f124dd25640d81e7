/*
 * Wraps a NavigationModule instance so the injection graph can call provideBootstrapRouter each
 * time get is called.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.bootstrap.BootstrapRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BootstrapRouter that NavigationModule.provideBootstrapRouter provides.
 */
public final class NavigationModule_ProvideBootstrapRouterFactory implements Factory<BootstrapRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideBootstrapRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public BootstrapRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideBootstrapRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideBootstrapRouterFactory(module);
  }

  public static BootstrapRouter provideInstance(NavigationModule module) {
    return proxyProvideBootstrapRouter(module);
  }

  public static BootstrapRouter proxyProvideBootstrapRouter(NavigationModule instance) {
    // A null router throws NullPointerException with this message, so a caller of get never
    // receives null.
    return Preconditions.checkNotNull(instance.provideBootstrapRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
