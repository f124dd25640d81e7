/*
 * Sets the viewModelFactory field of a SocketConnectionLogsFragment. injectMembers asks the
 * provider for a factory on every call. The static injectViewModelFactory takes a factory
 * directly, and it is the method DaggerSocketLogsComponent calls. Either way the fragment field is
 * assigned from this package, so it cannot be private.
 */
package com.elvilio.mobile.module.socketlogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocketConnectionLogsFragment_MembersInjector implements MembersInjector<SocketConnectionLogsFragment> {
  private final Provider<SocketConnectionLogsViewModel.Factory> viewModelFactoryProvider;

  public SocketConnectionLogsFragment_MembersInjector(
      Provider<SocketConnectionLogsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SocketConnectionLogsFragment> create(
      Provider<SocketConnectionLogsViewModel.Factory> viewModelFactoryProvider) {
    return new SocketConnectionLogsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SocketConnectionLogsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SocketConnectionLogsFragment instance,
      SocketConnectionLogsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
