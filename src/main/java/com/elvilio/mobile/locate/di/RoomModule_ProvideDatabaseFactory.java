/*
 * Builds the LocalDatabase by resolving a Context and passing it to RoomModule.provideDatabase.
 * get() runs provideInstance, which resolves the context, and then proxyProvideDatabase, which
 * calls the module and throws on null. This class keeps no built database, so each get() calls
 * provideDatabase again.
 */
package com.elvilio.mobile.locate.di;

import android.content.Context;
import com.elvilio.mobile.module.data.dao.LocalDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LocalDatabase that RoomModule.provideDatabase provides.
 */
public final class RoomModule_ProvideDatabaseFactory implements Factory<LocalDatabase> {
  private final RoomModule module;

  /**
   * The Context is fetched only when a database is requested.
   */
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideDatabaseFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static RoomModule_ProvideDatabaseFactory create(RoomModule module, Provider<Context> contextProvider) {
    return new RoomModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static LocalDatabase provideInstance(RoomModule module, Provider<Context> contextProvider) {
    return proxyProvideDatabase(module, contextProvider.get());
  }

  public static LocalDatabase proxyProvideDatabase(RoomModule instance, Context context) {
    // Throws a NullPointerException with this message if provideDatabase returns null.
    return Preconditions.checkNotNull(instance.provideDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
