/*
 * Produces SocketConnectionLogsViewModel.Factory objects from a provider of
 * ActionCableSocketClient. get() routes through provideInstance, which calls
 * socketClientProvider.get() and wraps the result in a new Factory, so each get() builds a fresh
 * Factory. create wraps a provider in this class, and newFactory skips the provider when a client
 * is already at hand.
 */
package com.elvilio.mobile.module.socketlogs;

import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketConnectionLogsViewModel_Factory_Factory implements Factory<SocketConnectionLogsViewModel.Factory> {
  private final Provider<ActionCableSocketClient> socketClientProvider;

  public SocketConnectionLogsViewModel_Factory_Factory(
      Provider<ActionCableSocketClient> socketClientProvider) {
    this.socketClientProvider = socketClientProvider;
  }

  @Override
  public SocketConnectionLogsViewModel.Factory get() {
    return provideInstance(socketClientProvider);
  }

  public static SocketConnectionLogsViewModel.Factory provideInstance(
      Provider<ActionCableSocketClient> socketClientProvider) {
    return new SocketConnectionLogsViewModel.Factory(socketClientProvider.get());
  }

  public static SocketConnectionLogsViewModel_Factory_Factory create(
      Provider<ActionCableSocketClient> socketClientProvider) {
    return new SocketConnectionLogsViewModel_Factory_Factory(socketClientProvider);
  }

  public static SocketConnectionLogsViewModel.Factory newFactory(
      ActionCableSocketClient socketClient) {
    return new SocketConnectionLogsViewModel.Factory(socketClient);
  }
}
