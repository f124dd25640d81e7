/*
 * Builds SignInRouterImp with its no-argument constructor. create returns one shared stateless
 * factory, while get, provideInstance and newSignInRouterImp each return a new router per call.
 */
package com.elvilio.mobile.locate.navigation;

import dagger.internal.Factory;

public final class SignInRouterImp_Factory implements Factory<SignInRouterImp> {
  private static final SignInRouterImp_Factory INSTANCE = new SignInRouterImp_Factory();

  @Override
  public SignInRouterImp get() {
    return provideInstance();
  }

  public static SignInRouterImp provideInstance() {
    return new SignInRouterImp();
  }

  public static SignInRouterImp_Factory create() {
    return INSTANCE;
  }

  public static SignInRouterImp newSignInRouterImp() {
    return new SignInRouterImp();
  }
}
