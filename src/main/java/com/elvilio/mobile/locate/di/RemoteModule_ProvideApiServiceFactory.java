/*
 * Each get asks the provider for a Retrofit, and the module's provideApiService builds the service
 * from it. The chain runs on every call, and a null service is rejected with an exception.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.server.ApiService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ApiService that RemoteModule.provideApiService provides.
 */
public final class RemoteModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final RemoteModule module;

  /**
   * A Provider, so the Retrofit is fetched at get time and not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideApiServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Calls neither the provider nor the module.
   */
  public static RemoteModule_ProvideApiServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideInstance(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiService(module, retrofitProvider.get());
  }

  public static ApiService proxyProvideApiService(RemoteModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
