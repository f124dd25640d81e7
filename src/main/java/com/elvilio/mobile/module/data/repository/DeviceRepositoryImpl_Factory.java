/*
 * Supplies DeviceRepositoryImpl instances to Dagger by taking an ApiDeviceService from the
 * provider on each get() and passing it to the repository constructor. create() wraps a provider
 * in a factory, while newDeviceRepositoryImpl builds straight from a service already at hand.
 * Nothing is cached, so every get() yields a new repository.
 */
package com.elvilio.mobile.module.data.repository;

import com.elvilio.mobile.module.data.server.ApiDeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  private final Provider<ApiDeviceService> serverProvider;

  public DeviceRepositoryImpl_Factory(Provider<ApiDeviceService> serverProvider) {
    this.serverProvider = serverProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    return provideInstance(serverProvider);
  }

  public static DeviceRepositoryImpl provideInstance(Provider<ApiDeviceService> serverProvider) {
    return new DeviceRepositoryImpl(serverProvider.get());
  }

  public static DeviceRepositoryImpl_Factory create(
      Provider<ApiDeviceService> serverProvider) {
    return new DeviceRepositoryImpl_Factory(serverProvider);
  }

  public static DeviceRepositoryImpl newDeviceRepositoryImpl(ApiDeviceService server) {
    return new DeviceRepositoryImpl(server);
  }
}
