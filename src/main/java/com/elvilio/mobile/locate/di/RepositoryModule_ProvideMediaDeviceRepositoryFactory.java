/*
 * Builds a MediaDeviceRepository, a type from the livestreaming data package, by passing an
 * ApiMediaDeviceService from serverProvider to RepositoryModule.provideMediaDeviceRepository.
 * get() reaches the module through provideInstance, which resolves the provider, and then through
 * the proxy, which makes the call.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.server.ApiMediaDeviceService;
import com.elvilio.mobile.module.livestreaming.data.MediaDeviceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMediaDeviceRepositoryFactory implements Factory<MediaDeviceRepository> {
  private final RepositoryModule module;

  private final Provider<ApiMediaDeviceService> serverProvider;

  public RepositoryModule_ProvideMediaDeviceRepositoryFactory(RepositoryModule module,
      Provider<ApiMediaDeviceService> serverProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
  }

  @Override
  public MediaDeviceRepository get() {
    // Each call resolves the provider and invokes the module afresh; this object stores no
    // repository.
    return provideInstance(module, serverProvider);
  }

  public static RepositoryModule_ProvideMediaDeviceRepositoryFactory create(RepositoryModule module,
      Provider<ApiMediaDeviceService> serverProvider) {
    return new RepositoryModule_ProvideMediaDeviceRepositoryFactory(module, serverProvider);
  }

  public static MediaDeviceRepository provideInstance(RepositoryModule instance,
      Provider<ApiMediaDeviceService> serverProvider) {
    return proxyProvideMediaDeviceRepository(instance, serverProvider.get());
  }

  public static MediaDeviceRepository proxyProvideMediaDeviceRepository(RepositoryModule instance,
      ApiMediaDeviceService server) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMediaDeviceRepository(server), "Cannot return null from a non-@Nullable @Provides method");
  }
}
