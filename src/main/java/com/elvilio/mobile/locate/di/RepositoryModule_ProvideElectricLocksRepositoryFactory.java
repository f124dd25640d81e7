/*
 * Builds an ElectricLocksRepository for Dagger from
 * RepositoryModule.provideElectricLocksRepository, which takes an ApiElectromechanicalLocksService
 * and an ActionCableSocketClient. get() sends the stored module and both providers to
 * provideInstance. That method resolves each provider and passes the values to the proxy, which
 * calls the module and refuses a null result. No instance is stored between calls.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.electromechanicalLocks.ElectricLocksRepository;
import com.elvilio.mobile.module.data.server.ApiElectromechanicalLocksService;
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideElectricLocksRepositoryFactory implements Factory<ElectricLocksRepository> {
  private final RepositoryModule module;

  private final Provider<ApiElectromechanicalLocksService> serverProvider;

  /**
   * Any Provider of ActionCableSocketClient fits here, including
   * RemoteModule_ProviderActionCableSocketClientFactory, since a Dagger Factory is a Provider.
   */
  private final Provider<ActionCableSocketClient> socketClientProvider;

  public RepositoryModule_ProvideElectricLocksRepositoryFactory(RepositoryModule module,
      Provider<ApiElectromechanicalLocksService> serverProvider,
      Provider<ActionCableSocketClient> socketClientProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.socketClientProvider = socketClientProvider;
  }

  @Override
  public ElectricLocksRepository get() {
    return provideInstance(module, serverProvider, socketClientProvider);
  }

  public static RepositoryModule_ProvideElectricLocksRepositoryFactory create(
      RepositoryModule module,
      Provider<ApiElectromechanicalLocksService> serverProvider,
      Provider<ActionCableSocketClient> socketClientProvider) {
    return new RepositoryModule_ProvideElectricLocksRepositoryFactory(module, serverProvider, socketClientProvider);
  }

  public static ElectricLocksRepository provideInstance(RepositoryModule instance,
      Provider<ApiElectromechanicalLocksService> serverProvider,
      Provider<ActionCableSocketClient> socketClientProvider) {
    // The server provider is resolved before the socket client provider, because Java evaluates
    // arguments left to right.
    return proxyProvideElectricLocksRepository(instance, serverProvider.get(), socketClientProvider.get());
  }

  public static ElectricLocksRepository proxyProvideElectricLocksRepository(RepositoryModule instance,
      ApiElectromechanicalLocksService server, ActionCableSocketClient socketClient) {
    // checkNotNull throws a NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(instance.provideElectricLocksRepository(server, socketClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
