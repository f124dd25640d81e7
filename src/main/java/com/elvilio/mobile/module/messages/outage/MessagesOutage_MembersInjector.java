/*
 * Fills the router and viewModelFactory fields of an existing MessagesOutage by assigning them
 * directly, so those fields cannot be private. Injection must run before the screen reads them.
 * Each injectMembers call fetches one value from each provider, the router first and then the
 * factory.
 */
package com.elvilio.mobile.module.messages.outage;

import com.elvilio.mobile.module.messages.MessagesRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesOutage_MembersInjector implements MembersInjector<MessagesOutage> {
  private final Provider<MessagesRouter> routerProvider;

  private final Provider<MessagesOutageViewModel.Factory> viewModelFactoryProvider;

  public MessagesOutage_MembersInjector(Provider<MessagesRouter> routerProvider,
      Provider<MessagesOutageViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps both providers without resolving them, so nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<MessagesOutage> create(Provider<MessagesRouter> routerProvider,
      Provider<MessagesOutageViewModel.Factory> viewModelFactoryProvider) {
    return new MessagesOutage_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessagesOutage instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These static setters let other injection code assign a single field without building a whole
   * injector.
   */
  public static void injectRouter(MessagesOutage instance, MessagesRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(MessagesOutage instance,
      MessagesOutageViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
