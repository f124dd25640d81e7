/*
 * Builds a LocalDbService over a LocalDatabase through RoomModule.provideLocalDbService.
 * provideInstance resolves the database provider, and proxyProvideLocalDbService calls the module,
 * throwing if it returns null. Every get() resolves the database again and calls the module again.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.dao.LocalDatabase;
import com.elvilio.mobile.module.data.dao.LocalDbService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LocalDbService that RoomModule.provideLocalDbService provides.
 */
public final class RoomModule_ProvideLocalDbServiceFactory implements Factory<LocalDbService> {
  private final RoomModule module;

  /**
   * Resolving this provider is the only point where the database is obtained. It happens inside
   * get(), not at construction.
   */
  private final Provider<LocalDatabase> dbProvider;

  public RoomModule_ProvideLocalDbServiceFactory(RoomModule module, Provider<LocalDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LocalDbService get() {
    return provideInstance(module, dbProvider);
  }

  public static RoomModule_ProvideLocalDbServiceFactory create(RoomModule module, Provider<LocalDatabase> dbProvider) {
    return new RoomModule_ProvideLocalDbServiceFactory(module, dbProvider);
  }

  public static LocalDbService provideInstance(RoomModule module, Provider<LocalDatabase> dbProvider) {
    return proxyProvideLocalDbService(module, dbProvider.get());
  }

  public static LocalDbService proxyProvideLocalDbService(RoomModule instance, LocalDatabase db) {
    // A null service raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalDbService(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
