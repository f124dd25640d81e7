/*
 * On every get a Retrofit is taken from the provider and given, with the module, to
 * provideApiMediaDeviceService. The class stores only those two references, so whether one service
 * object is reused is up to the module and the provider.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.server.ApiMediaDeviceService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ApiMediaDeviceService that RemoteModule.provideApiMediaDeviceService provides.
 */
public final class RemoteModule_ProvideApiMediaDeviceServiceFactory implements Factory<ApiMediaDeviceService> {
  private final RemoteModule module;

  /**
   * Held as a Provider, so construction fetches no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideApiMediaDeviceServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiMediaDeviceService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteModule_ProvideApiMediaDeviceServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideApiMediaDeviceServiceFactory(module, retrofitProvider);
  }

  public static ApiMediaDeviceService provideInstance(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiMediaDeviceService(module, retrofitProvider.get());
  }

  /**
   * Static, so a module and a Retrofit already in hand are enough to build the service.
   */
  public static ApiMediaDeviceService proxyProvideApiMediaDeviceService(RemoteModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideApiMediaDeviceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
