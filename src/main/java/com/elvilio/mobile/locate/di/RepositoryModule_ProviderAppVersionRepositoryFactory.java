/*
 * Supplies an AppVersionRepository assembled by RepositoryModule.providerAppVersionRepository from
 * a RemoteRepository and a SharedRepository. get delegates to the static provideInstance, which
 * resolves both providers in order and passes the values to the proxy method. The proxy invokes
 * the module and rejects a null result. Every get call repeats this, because the factory itself
 * keeps no instance.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.AppVersionRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.repository.SharedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProviderAppVersionRepositoryFactory implements Factory<AppVersionRepository> {
  private final RepositoryModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<SharedRepository> sharedRepositoryProvider;

  public RepositoryModule_ProviderAppVersionRepositoryFactory(RepositoryModule module,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  @Override
  public AppVersionRepository get() {
    return provideInstance(module, remoteRepositoryProvider, sharedRepositoryProvider);
  }

  public static AppVersionRepository provideInstance(RepositoryModule module,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider) {
    // The remote repository is resolved before the shared repository; an exception from the first
    // leaves the second unrequested and the module uncalled.
    return proxyProviderAppVersionRepository(module, remoteRepositoryProvider.get(), sharedRepositoryProvider.get());
  }

  public static RepositoryModule_ProviderAppVersionRepositoryFactory create(
      RepositoryModule module, Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SharedRepository> sharedRepositoryProvider) {
    return new RepositoryModule_ProviderAppVersionRepositoryFactory(module, remoteRepositoryProvider, sharedRepositoryProvider);
  }

  public static AppVersionRepository proxyProviderAppVersionRepository(RepositoryModule instance,
      RemoteRepository remoteRepository, SharedRepository sharedRepository) {
    // A null from the module becomes a NullPointerException with the given message rather than a
    // null dependency.
    return Preconditions.checkNotNull(instance.providerAppVersionRepository(remoteRepository, sharedRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
