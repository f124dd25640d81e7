/*
 * Builds a TemperatureSensorsRepository by resolving an ApiEquipmentTemperatureSensorsService and
 * an EquipmentRepository and handing them to RepositoryModule.provideTemperatureSensorsRepository.
 * Construction, through the constructor or create, only records the module and the two providers.
 * Resolution happens on each get, which runs provideInstance and then the proxy that calls the
 * module and rejects a null result. No instance is kept between calls.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;
import com.elvilio.mobile.module.data.server.ApiEquipmentTemperatureSensorsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTemperatureSensorsRepositoryFactory implements Factory<TemperatureSensorsRepository> {
  private final RepositoryModule module;

  private final Provider<ApiEquipmentTemperatureSensorsService> serverProvider;

  /**
   * Source of the EquipmentRepository dependency. Its value is pulled only inside get, so an
   * equipment repository is not obtained until a temperature sensors repository is requested.
   */
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  public RepositoryModule_ProvideTemperatureSensorsRepositoryFactory(RepositoryModule module,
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

  public static TemperatureSensorsRepository provideInstance(RepositoryModule module,
      Provider<ApiEquipmentTemperatureSensorsService> serverProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    // The service is fetched first and the equipment repository second, following Java's
    // left-to-right argument evaluation. An exception from the service provider means the
    // equipment repository is never requested.
    return proxyProvideTemperatureSensorsRepository(module, serverProvider.get(), equipmentRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideTemperatureSensorsRepositoryFactory create(
      RepositoryModule module,
      Provider<ApiEquipmentTemperatureSensorsService> serverProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    return new RepositoryModule_ProvideTemperatureSensorsRepositoryFactory(module, serverProvider, equipmentRepositoryProvider);
  }

  public static TemperatureSensorsRepository proxyProvideTemperatureSensorsRepository(
      RepositoryModule instance, ApiEquipmentTemperatureSensorsService server,
      EquipmentRepository equipmentRepository) {
    return Preconditions.checkNotNull(instance.provideTemperatureSensorsRepository(server, equipmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
