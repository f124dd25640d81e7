/*
 * Builds an EquipmentBadgeBuilder from an AppRepository through
 * ServicesModule.provideEquipmentBadgeBuilder. get() goes to provideInstance, which resolves the
 * repository provider, and then to proxyProvideEquipmentBadgeBuilder, which calls the module and
 * rejects a null result. Each get() builds afresh, because nothing here keeps the last builder.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the EquipmentBadgeBuilder that ServicesModule.provideEquipmentBadgeBuilder provides.
 */
public final class ServicesModule_ProvideEquipmentBadgeBuilderFactory implements Factory<EquipmentBadgeBuilder> {
  private final ServicesModule module;

  /**
   * This is held unresolved, and the AppRepository is fetched once per get().
   */
  private final Provider<AppRepository> appRepositoryProvider;

  public ServicesModule_ProvideEquipmentBadgeBuilderFactory(ServicesModule module, Provider<AppRepository> appRepositoryProvider) {
    this.module = module;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public EquipmentBadgeBuilder get() {
    return provideInstance(module, appRepositoryProvider);
  }

  public static ServicesModule_ProvideEquipmentBadgeBuilderFactory create(ServicesModule module, Provider<AppRepository> appRepositoryProvider) {
    return new ServicesModule_ProvideEquipmentBadgeBuilderFactory(module, appRepositoryProvider);
  }

  public static EquipmentBadgeBuilder provideInstance(ServicesModule module, Provider<AppRepository> appRepositoryProvider) {
    // The static chain lets a caller pass an already resolved AppRepository straight to
    // proxyProvideEquipmentBadgeBuilder and skip the provider.
    return proxyProvideEquipmentBadgeBuilder(module, appRepositoryProvider.get());
  }

  public static EquipmentBadgeBuilder proxyProvideEquipmentBadgeBuilder(ServicesModule instance, AppRepository appRepository) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEquipmentBadgeBuilder(appRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
