/*
 * get calls the module's provideSignInRouter on each call via provideInstance and the proxy
 * method, storing nothing but the module.
 */
package com.elvilio.mobile.locate.di;

import com.dravilin.signin.SignInRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SignInRouter that NavigationModule.provideSignInRouter provides.
 */
public final class NavigationModule_ProvideSignInRouterFactory implements Factory<SignInRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideSignInRouterFactory(NavigationModule module) {
    this.module = module;
  }

  /**
   * Returns whatever the module returns, once it is known not to be null.
   */
  @Override
  public SignInRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideSignInRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideSignInRouterFactory(module);
  }

  public static SignInRouter provideInstance(NavigationModule module) {
    return proxyProvideSignInRouter(module);
  }

  public static SignInRouter proxyProvideSignInRouter(NavigationModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideSignInRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
