/*
 * Builds an EventTypesRepository from a RemoteRepository and a LocalRepository by calling
 * RepositoryModule.providerEventTypesRepository. The dependencies are stored as providers and
 * resolved only inside provideInstance, so creating the factory builds neither repository.
 * proxyProviderEventTypesRepository is the single place the module is called, and it refuses a
 * null result. Every get() passes through it again with freshly resolved inputs.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.EventTypesRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the EventTypesRepository that RepositoryModule.providerEventTypesRepository provides.
 */
public final class RepositoryModule_ProviderEventTypesRepositoryFactory implements Factory<EventTypesRepository> {
  private final RepositoryModule module;

  /**
   * Both providers are kept unresolved. Whether their get() returns a shared repository or a new
   * one depends on the provider passed in, not on this class.
   */
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public RepositoryModule_ProviderEventTypesRepositoryFactory(RepositoryModule module, Provider<RemoteRepository> remoteRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public EventTypesRepository get() {
    return provideInstance(module, remoteRepositoryProvider, localRepositoryProvider);
  }

  public static RepositoryModule_ProviderEventTypesRepositoryFactory create(RepositoryModule module, Provider<RemoteRepository> remoteRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    return new RepositoryModule_ProviderEventTypesRepositoryFactory(module, remoteRepositoryProvider, localRepositoryProvider);
  }

  public static EventTypesRepository provideInstance(RepositoryModule module, Provider<RemoteRepository> remoteRepositoryProvider, Provider<LocalRepository> localRepositoryProvider) {
    // The remote repository is resolved before the local one, following argument order.
    return proxyProviderEventTypesRepository(module, remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static EventTypesRepository proxyProviderEventTypesRepository(RepositoryModule instance, RemoteRepository remoteRepository, LocalRepository localRepository) {
    // A null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providerEventTypesRepository(remoteRepository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
