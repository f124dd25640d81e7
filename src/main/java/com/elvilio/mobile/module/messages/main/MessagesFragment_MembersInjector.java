/*
 * Sets the viewModelFactory and router fields on a MessagesFragment. The instance form reads both
 * values from its providers each time injectMembers runs. The static helpers assign values that
 * have already been resolved, which is how DaggerMessagesComponent uses them.
 */
package com.elvilio.mobile.module.messages.main;

import com.elvilio.mobile.module.messages.MessagesRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<MessagesViewModel.Factory> viewModelFactoryProvider;

  private final Provider<MessagesRouter> routerProvider;

  public MessagesFragment_MembersInjector(
      Provider<MessagesViewModel.Factory> viewModelFactoryProvider,
      Provider<MessagesRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<MessagesViewModel.Factory> viewModelFactoryProvider,
      Provider<MessagesRouter> routerProvider) {
    return new MessagesFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // Calls get on each provider per injection; whether the objects are new or shared depends on
    // the providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(MessagesFragment instance,
      MessagesViewModel.Factory viewModelFactory) {
    // Assigns the fragment field directly, so the field must be visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(MessagesFragment instance, MessagesRouter router) {
    instance.router = router;
  }
}
