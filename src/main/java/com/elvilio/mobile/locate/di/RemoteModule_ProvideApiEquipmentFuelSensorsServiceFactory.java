/*
 * The service is built on each get by fetching a Retrofit from the provider and giving it to the
 * module's provideApiEquipmentFuelSensorsService. This class keeps only the module and the
 * provider, and any reuse of one service object depends on them.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.server.ApiEquipmentFuelSensorsService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ApiEquipmentFuelSensorsService that RemoteModule.provideApiEquipmentFuelSensorsService provides.
 */
public final class RemoteModule_ProvideApiEquipmentFuelSensorsServiceFactory implements Factory<ApiEquipmentFuelSensorsService> {
  private final RemoteModule module;

  /**
   * Not called in the constructor or in create; the first call happens inside get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideApiEquipmentFuelSensorsServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiEquipmentFuelSensorsService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteModule_ProvideApiEquipmentFuelSensorsServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideApiEquipmentFuelSensorsServiceFactory(module, retrofitProvider);
  }

  public static ApiEquipmentFuelSensorsService provideInstance(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiEquipmentFuelSensorsService(module, retrofitProvider.get());
  }

  /**
   * Public and static, so a caller already holding a Retrofit can build the service from a module
   * directly, skipping the provider.
   */
  public static ApiEquipmentFuelSensorsService proxyProvideApiEquipmentFuelSensorsService(RemoteModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message on a null service.
    return Preconditions.checkNotNull(instance.provideApiEquipmentFuelSensorsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
