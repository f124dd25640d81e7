/*
 * Sets the router field of an AddSubscriberFragment. injectMembers takes one SupportRouter from
 * the provider held since construction and passes it to the static injectRouter, which assigns the
 * field directly.
 */
package com.elvilio.mobile.module.support.addSubscriberPage;

import com.elvilio.mobile.module.support.SupportRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSubscriberFragment_MembersInjector implements MembersInjector<AddSubscriberFragment> {
  private final Provider<SupportRouter> routerProvider;

  public AddSubscriberFragment_MembersInjector(Provider<SupportRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AddSubscriberFragment> create(Provider<SupportRouter> routerProvider) {
    return new AddSubscriberFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(AddSubscriberFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice may give it a
    // different router.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(AddSubscriberFragment instance, SupportRouter router) {
    instance.router = router;
  }
}
