/*
 * Supplies a NoInternetFragment with its router. injectMembers takes one SupportScreenRouter from
 * the provider and passes it to injectRouter, which writes the fragment's router field directly.
 */
package com.elvilio.mobile.module.supportscreens;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoInternetFragment_MembersInjector implements MembersInjector<NoInternetFragment> {
  private final Provider<SupportScreenRouter> routerProvider;

  public NoInternetFragment_MembersInjector(Provider<SupportScreenRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<NoInternetFragment> create(
      Provider<SupportScreenRouter> routerProvider) {
    return new NoInternetFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(NoInternetFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  // Because this method is static, a component that already holds a router can inject it without
  // building an injector, as DaggerSupportScreensComponent does.
  public static void injectRouter(NoInternetFragment instance, SupportScreenRouter router) {
    instance.router = router;
  }
}
