/*
 * Creates a DriversRepository from a RemoteRepository and a LocalRepository through
 * RepositoryModule.providerDriversRepository. The constructor and create store the module and
 * providers unchanged. Each get resolves both providers through provideInstance. It then calls
 * proxyProviderDriversRepository, which runs the module method and throws if it returns null.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.DriversRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProviderDriversRepositoryFactory implements Factory<DriversRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public RepositoryModule_ProviderDriversRepositoryFactory(RepositoryModule module,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public DriversRepository get() {
    // Each call builds a repository through the module again; this class holds no previously built
    // repository.
    return provideInstance(module, remoteRepositoryProvider, localRepositoryProvider);
  }

  public static DriversRepository provideInstance(RepositoryModule module,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    // Resolution order is remote, then local. A null provider stored at construction fails here
    // with a NullPointerException when get is called on it.
    return proxyProviderDriversRepository(module, remoteRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static RepositoryModule_ProviderDriversRepositoryFactory create(RepositoryModule module,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new RepositoryModule_ProviderDriversRepositoryFactory(module, remoteRepositoryProvider, localRepositoryProvider);
  }

  public static DriversRepository proxyProviderDriversRepository(RepositoryModule instance,
      RemoteRepository remoteRepository, LocalRepository localRepository) {
    // The checkNotNull message states the contract: the module method must not return null.
    return Preconditions.checkNotNull(instance.providerDriversRepository(remoteRepository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
