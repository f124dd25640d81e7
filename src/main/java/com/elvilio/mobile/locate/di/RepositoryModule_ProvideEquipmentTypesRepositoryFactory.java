/*
 * Produces an EquipmentTypesRepository by forwarding from get() through provideInstance to the
 * proxy, which calls the module's no-argument provideEquipmentTypesRepository. There are no
 * providers to resolve.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.EquipmentTypesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideEquipmentTypesRepositoryFactory implements Factory<EquipmentTypesRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideEquipmentTypesRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public EquipmentTypesRepository get() {
    // The module given to the constructor is the only state this factory uses.
    return provideInstance(module);
  }

  public static RepositoryModule_ProvideEquipmentTypesRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideEquipmentTypesRepositoryFactory(module);
  }

  public static EquipmentTypesRepository provideInstance(RepositoryModule instance) {
    return proxyProvideEquipmentTypesRepository(instance);
  }

  public static EquipmentTypesRepository proxyProvideEquipmentTypesRepository(
      RepositoryModule instance) {
    // Runs on every get(), since nothing is cached here, and turns a null from the module into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideEquipmentTypesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
