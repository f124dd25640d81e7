/*
 * Builds a FuelRepository for Dagger from RepositoryModule.provideFuelRepositoryRepository, which
 * needs an ApiEquipmentFuelSensorsService and an EquipmentRepository. get() passes the module and
 * both providers to provideInstance, which resolves them and hands the values to the proxy, where
 * the module is called. Because an EquipmentRepository is an input, whatever the equipment
 * provider must build is built before the fuel repository.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.FuelRepository;
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository;
import com.elvilio.mobile.module.data.server.ApiEquipmentFuelSensorsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFuelRepositoryRepositoryFactory implements Factory<FuelRepository> {
  private final RepositoryModule module;

  private final Provider<ApiEquipmentFuelSensorsService> serverProvider;

  /**
   * Supplies another repository rather than a service; it is resolved again on each get() of this
   * factory.
   */
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  public RepositoryModule_ProvideFuelRepositoryRepositoryFactory(RepositoryModule module,
      Provider<ApiEquipmentFuelSensorsService> serverProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    this.module = module;
    this.serverProvider = serverProvider;
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
  }

  @Override
  public FuelRepository get() {
    return provideInstance(module, serverProvider, equipmentRepositoryProvider);
  }

  public static RepositoryModule_ProvideFuelRepositoryRepositoryFactory create(
      RepositoryModule module,
      Provider<ApiEquipmentFuelSensorsService> serverProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    return new RepositoryModule_ProvideFuelRepositoryRepositoryFactory(module, serverProvider, equipmentRepositoryProvider);
  }

  public static FuelRepository provideInstance(RepositoryModule instance,
      Provider<ApiEquipmentFuelSensorsService> serverProvider,
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    // The sensors service provider is resolved first and the equipment repository provider second,
    // following Java's left-to-right argument order.
    return proxyProvideFuelRepositoryRepository(instance, serverProvider.get(), equipmentRepositoryProvider.get());
  }

  public static FuelRepository proxyProvideFuelRepositoryRepository(RepositoryModule instance,
      ApiEquipmentFuelSensorsService server, EquipmentRepository equipmentRepository) {
    // A null from the module method is turned into a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideFuelRepositoryRepository(server, equipmentRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
