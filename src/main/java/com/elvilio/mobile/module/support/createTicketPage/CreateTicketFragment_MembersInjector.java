/*
 * Fills the two injected fields of a CreateTicketFragment, its SupportRouter and its
 * CreateTicketViewModel.Factory, from providers held since construction. injectMembers fetches one
 * value from each provider per call, router first and then the view-model factory, and writes each
 * through its own static setter; the setters can be called alone when the values are already
 * known.
 */
package com.elvilio.mobile.module.support.createTicketPage;

import com.elvilio.mobile.module.support.SupportRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTicketFragment_MembersInjector implements MembersInjector<CreateTicketFragment> {
  private final Provider<SupportRouter> routerProvider;

  private final Provider<CreateTicketViewModel.Factory> viewModelFactoryProvider;

  public CreateTicketFragment_MembersInjector(Provider<SupportRouter> routerProvider,
      Provider<CreateTicketViewModel.Factory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateTicketFragment> create(Provider<SupportRouter> routerProvider,
      Provider<CreateTicketViewModel.Factory> viewModelFactoryProvider) {
    return new CreateTicketFragment_MembersInjector(routerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateTicketFragment instance) {
    // Neither setter reads the other field, so this order only fixes when each provider's get
    // runs.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRouter(CreateTicketFragment instance, SupportRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(CreateTicketFragment instance,
      CreateTicketViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
