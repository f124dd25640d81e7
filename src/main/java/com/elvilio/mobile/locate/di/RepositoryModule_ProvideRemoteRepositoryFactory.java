/*
 * Creates a RemoteRepository from an ApiService, an AuthInterceptor and a Context by delegating to
 * RepositoryModule.provideRemoteRepository. The constructor and create only store the module and
 * the three providers. get goes through provideInstance, which resolves each provider, and then
 * through proxyProvideRemoteRepository, which calls the module and refuses a null result.
 */
package com.elvilio.mobile.locate.di;

import android.content.Context;

import com.elvilio.mobile.module.core.AuthInterceptor;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import com.elvilio.mobile.module.data.server.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideRemoteRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteRepository get() {
    return provideInstance(module, apiServiceProvider, authInterceptorProvider, contextProvider);
  }

  public static RemoteRepository provideInstance(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider, Provider<Context> contextProvider) {
    // Providers are asked in argument order: API service first, then interceptor, then context. An
    // exception from one stops the rest, and no repository is built.
    return proxyProvideRemoteRepository(module, apiServiceProvider.get(), authInterceptorProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideRemoteRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<AuthInterceptor> authInterceptorProvider, Provider<Context> contextProvider) {
    // Static alternative to the constructor with identical arguments and no extra checks. Null
    // providers are stored as given and only fail later, when get dereferences them.
    return new RepositoryModule_ProvideRemoteRepositoryFactory(module, apiServiceProvider, authInterceptorProvider, contextProvider);
  }

  public static RemoteRepository proxyProvideRemoteRepository(RepositoryModule instance,
      ApiService apiService, AuthInterceptor authInterceptor, Context context) {
    return Preconditions.checkNotNull(instance.provideRemoteRepository(apiService, authInterceptor, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
