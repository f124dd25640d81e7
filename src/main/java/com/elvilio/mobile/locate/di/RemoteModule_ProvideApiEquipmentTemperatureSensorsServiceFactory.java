/*
 * A Retrofit flows from the provider, through provideInstance, into the module's
 * provideApiEquipmentTemperatureSensorsService, and the result is checked for null before get
 * returns it. The whole chain runs on every call, with nothing stored in between.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.server.ApiEquipmentTemperatureSensorsService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ApiEquipmentTemperatureSensorsService that RemoteModule.provideApiEquipmentTemperatureSensorsService provides.
 */
public final class RemoteModule_ProvideApiEquipmentTemperatureSensorsServiceFactory implements Factory<ApiEquipmentTemperatureSensorsService> {
  private final RemoteModule module;

  /**
   * Kept as a Provider, so each get fetches its own Retrofit reference at call time; construction
   * does not touch it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideApiEquipmentTemperatureSensorsServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiEquipmentTemperatureSensorsService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteModule_ProvideApiEquipmentTemperatureSensorsServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideApiEquipmentTemperatureSensorsServiceFactory(module, retrofitProvider);
  }

  public static ApiEquipmentTemperatureSensorsService provideInstance(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is asked before the module, so a failure there stops the chain early.
    return proxyProvideApiEquipmentTemperatureSensorsService(module, retrofitProvider.get());
  }

  public static ApiEquipmentTemperatureSensorsService proxyProvideApiEquipmentTemperatureSensorsService(RemoteModule instance, Retrofit retrofit) {
    // NullPointerException with this message is thrown if the module returns null, so get never
    // yields null.
    return Preconditions.checkNotNull(instance.provideApiEquipmentTemperatureSensorsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
