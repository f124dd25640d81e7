/*
 * Supplies DirectionsRepository objects by calling the Module's provides method with an
 * ApiService. get() pulls an ApiService from the stored provider on each call and passes it
 * through provideInstance to proxyProvideDirectionsRepository. DaggerDirectionsComponent also
 * calls proxyProvideDirectionsRepository directly with an ApiService it already holds.
 */
package com.elvilio.mobile.module.directions.di;

import com.elvilio.mobile.module.data.server.ApiService;
import com.elvilio.mobile.module.directions.routes.data.DirectionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_ProvideDirectionsRepositoryFactory implements Factory<DirectionsRepository> {
  private final Module module;

  private final Provider<ApiService> apiServiceProvider;

  public Module_ProvideDirectionsRepositoryFactory(Module module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DirectionsRepository get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static DirectionsRepository provideInstance(Module module,
      Provider<ApiService> apiServiceProvider) {
    return proxyProvideDirectionsRepository(module, apiServiceProvider.get());
  }

  public static Module_ProvideDirectionsRepositoryFactory create(Module module,
      Provider<ApiService> apiServiceProvider) {
    return new Module_ProvideDirectionsRepositoryFactory(module, apiServiceProvider);
  }

  public static DirectionsRepository proxyProvideDirectionsRepository(Module instance,
      ApiService apiService) {
    // A null repository from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideDirectionsRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
