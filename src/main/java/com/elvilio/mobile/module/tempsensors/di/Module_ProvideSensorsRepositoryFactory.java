/*
 * Wraps the module's sensors-repository method so it can be reached through Provider inputs or
 * directly with ready objects. get and provideInstance resolve the server service and the
 * equipment repository from their providers on each call. They then pass both to
 * proxyProvideSensorsRepository, which calls the module and rejects a null result. The component
 * in the first file calls that static method directly and skips the Provider path.
 */
package com.elvilio.mobile.module.tempsensors.di;

import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;
import com.elvilio.mobile.module.data.server.ApiEquipmentTemperatureSensorsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_ProvideSensorsRepositoryFactory implements Factory<TemperatureSensorsRepository> {
  private final Module module;

  private final Provider<ApiEquipmentTemperatureSensorsService> serverProvider;

  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  public Module_ProvideSensorsRepositoryFactory(Module module,
      Provider<ApiEquipmentTemperatureSensorsService> serverProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
  }

  @Override
  public TemperatureSensorsRepository get() {
    return provideInstance(module, serverProvider, equipmentRepositoryProvider);
  }

  public static TemperatureSensorsRepository provideInstance(Module module,
      Provider<ApiEquipmentTemperatureSensorsService> serverProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    // The server service is fetched before the equipment repository; nothing is stored, so each
    // get makes a fresh module call.
    return proxyProvideSensorsRepository(module, serverProvider.get(), equipmentRepositoryProvider.get());
  }

  public static Module_ProvideSensorsRepositoryFactory create(Module module,
      Provider<ApiEquipmentTemperatureSensorsService> serverProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    return new Module_ProvideSensorsRepositoryFactory(module, serverProvider, equipmentRepositoryProvider);
  }

  public static TemperatureSensorsRepository proxyProvideSensorsRepository(Module instance,
      ApiEquipmentTemperatureSensorsService server, EquipmentRepository equipmentRepository) {
    // A null return from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSensorsRepository(server, equipmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
