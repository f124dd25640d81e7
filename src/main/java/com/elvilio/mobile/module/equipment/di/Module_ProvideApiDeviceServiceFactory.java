/*
 * Supplies an ApiDeviceService to Dagger by taking a Retrofit from its provider and passing it to
 * the module's provideApiDeviceService method. get hands off to provideInstance, which resolves
 * the Retrofit at call time. provideInstance then calls proxyProvideApiDeviceService, which makes
 * the module call and checks the result.
 */
package com.elvilio.mobile.module.equipment.di;

import com.elvilio.mobile.module.data.server.ApiDeviceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class Module_ProvideApiDeviceServiceFactory implements Factory<ApiDeviceService> {
  private final Module module;

  private final Provider<Retrofit> retrofitProvider;

  public Module_ProvideApiDeviceServiceFactory(Module module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiDeviceService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiDeviceService provideInstance(Module module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit lookup runs on every call, so whether callers share one Retrofit depends on the
    // scope of that provider.
    return proxyProvideApiDeviceService(module, retrofitProvider.get());
  }

  public static Module_ProvideApiDeviceServiceFactory create(Module module,
      Provider<Retrofit> retrofitProvider) {
    return new Module_ProvideApiDeviceServiceFactory(module, retrofitProvider);
  }

  public static ApiDeviceService proxyProvideApiDeviceService(Module instance,
      Retrofit retrofit) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never enters the graph.
    return Preconditions.checkNotNull(
        instance.provideApiDeviceService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
