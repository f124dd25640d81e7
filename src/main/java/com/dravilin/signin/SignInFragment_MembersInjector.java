/*
 * Fills the two injected fields of SignInFragment, its view-model factory and its router, from
 * Dagger providers. injectMembers fetches one value from each provider per call and hands it to
 * the static setters, which can also be called directly with values already in hand.
 */
package com.dravilin.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<SignInViewModel.Factory> viewModelFactoryProvider;

  private final Provider<SignInRouter> routerProvider;

  public SignInFragment_MembersInjector(
      Provider<SignInViewModel.Factory> viewModelFactoryProvider,
      Provider<SignInRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<SignInViewModel.Factory> viewModelFactoryProvider,
      Provider<SignInRouter> routerProvider) {
    return new SignInFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The factory is set before the router. Each call asks the providers again, so an unscoped
    // provider may hand over a new object every time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(SignInFragment instance,
      SignInViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(SignInFragment instance, SignInRouter router) {
    instance.router = router;
  }
}
