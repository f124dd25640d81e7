/*
 * Builds a GeocodingRepository for Dagger from RepositoryModule.provideGeocodingRepository, which
 * takes an Android Context, a RemoteRepository, a LocalRepository and an ApiService. get() passes
 * the module and the four providers to provideInstance. That method resolves each provider and
 * forwards the values to the proxy, which calls the module and rejects a null result. The instance
 * is not kept, so each get() resolves all four providers again.
 */
package com.elvilio.mobile.locate.di;

import android.content.Context;

import com.elvilio.mobile.module.data.repository.GeocodingRepository;
import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.server.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGeocodingRepositoryFactory implements Factory<GeocodingRepository> {
  private final RepositoryModule module;

  /**
   * The Context comes from its own provider, so this factory does not decide which Context is
   * used.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  /**
   * LocalRepository is the type that RepositoryModule_ProvideLocalRepositoryFactory produces, so
   * that factory can serve as this provider.
   */
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_ProvideGeocodingRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GeocodingRepository get() {
    return provideInstance(module, contextProvider, remoteRepositoryProvider, localRepositoryProvider, apiServiceProvider);
  }

  public static RepositoryModule_ProvideGeocodingRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider, Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_ProvideGeocodingRepositoryFactory(module, contextProvider, remoteRepositoryProvider, localRepositoryProvider, apiServiceProvider);
  }

  public static GeocodingRepository provideInstance(RepositoryModule instance,
      Provider<Context> contextProvider, Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider, Provider<ApiService> apiServiceProvider) {
    // Providers are resolved in argument order: context, remote repository, local repository, then
    // ApiService. A failure in one stops the ones after it.
    return proxyProvideGeocodingRepository(instance, contextProvider.get(), remoteRepositoryProvider.get(), localRepositoryProvider.get(), apiServiceProvider.get());
  }

  public static GeocodingRepository proxyProvideGeocodingRepository(RepositoryModule instance,
      Context context, RemoteRepository remoteRepository, LocalRepository localRepository,
      ApiService apiService) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideGeocodingRepository(context, remoteRepository, localRepository, apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
