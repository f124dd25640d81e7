/*
 * Builds a MediaTaskRepository for Dagger from RepositoryModule.mediaTaskRepository, fed with an
 * ApiService taken from its provider. The call runs from get() to provideInstance, which resolves
 * the provider, and then to the proxy, which makes the module call.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.MediaTaskRepository;
import com.elvilio.mobile.module.data.server.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_MediaTaskRepositoryFactory implements Factory<MediaTaskRepository> {
  private final RepositoryModule module;

  private final Provider<ApiService> apiServiceProvider;

  public RepositoryModule_MediaTaskRepositoryFactory(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MediaTaskRepository get() {
    // No repository is held in this object, so each call asks the provider and the module anew.
    return provideInstance(module, apiServiceProvider);
  }

  public static RepositoryModule_MediaTaskRepositoryFactory create(RepositoryModule module,
      Provider<ApiService> apiServiceProvider) {
    return new RepositoryModule_MediaTaskRepositoryFactory(module, apiServiceProvider);
  }

  public static MediaTaskRepository provideInstance(RepositoryModule instance,
      Provider<ApiService> apiServiceProvider) {
    return proxyMediaTaskRepository(instance, apiServiceProvider.get());
  }

  public static MediaTaskRepository proxyMediaTaskRepository(RepositoryModule instance,
      ApiService apiService) {
    // The proxy can be called directly with an ApiService already in hand. A null from the module
    // method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.mediaTaskRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
