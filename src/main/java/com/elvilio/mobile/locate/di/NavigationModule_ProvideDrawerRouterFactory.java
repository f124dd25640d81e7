/*
 * get, provideInstance and the proxy method form one chain that ends in the module's
 * provideDrawerRouter; the chain runs anew on every call, and this class caches nothing.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.drawer.DrawerRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DrawerRouter that NavigationModule.provideDrawerRouter provides.
 */
public final class NavigationModule_ProvideDrawerRouterFactory implements Factory<DrawerRouter> {
  /**
   * Set once by the constructor, which create calls; it is the only source of the router.
   */
  private final NavigationModule module;

  public NavigationModule_ProvideDrawerRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public DrawerRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideDrawerRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideDrawerRouterFactory(module);
  }

  public static DrawerRouter provideInstance(NavigationModule module) {
    return proxyProvideDrawerRouter(module);
  }

  public static DrawerRouter proxyProvideDrawerRouter(NavigationModule instance) {
    // A null return fails here with NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideDrawerRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
