/*
 * Each get obtains a Retrofit from the provider and passes it with the module to
 * provideApiIncidentsService. The service is asked for afresh every time, and a null result
 * becomes an exception rather than a return value.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.server.ApiIncidentsService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ApiIncidentsService that RemoteModule.provideApiIncidentsService provides.
 */
public final class RemoteModule_ProvideApiIncidentsServiceFactory implements Factory<ApiIncidentsService> {
  private final RemoteModule module;

  /**
   * Read only in provideInstance, once per get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideApiIncidentsServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiIncidentsService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteModule_ProvideApiIncidentsServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideApiIncidentsServiceFactory(module, retrofitProvider);
  }

  public static ApiIncidentsService provideInstance(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched before the module is called; if the provider throws, the module
    // method never runs.
    return proxyProvideApiIncidentsService(module, retrofitProvider.get());
  }

  public static ApiIncidentsService proxyProvideApiIncidentsService(RemoteModule instance, Retrofit retrofit) {
    // NullPointerException with this message follows a null service.
    return Preconditions.checkNotNull(instance.provideApiIncidentsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
