/*
 * Builds a GeofencesRepository for Dagger from RepositoryModule.provideGeofencesRepository, which
 * takes a LocalDatabase, an AppRepository and a RemoteRepository. get() hands the module and the
 * three providers to provideInstance, which resolves them and passes the values to the proxy.
 * There the module is called and a null result is refused. Nothing is cached between calls.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.dao.LocalDatabase;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.GeofencesRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGeofencesRepositoryFactory implements Factory<GeofencesRepository> {
  private final RepositoryModule module;

  /**
   * Supplies a LocalDatabase, a different type from the LocalDbService used by the local
   * repository factory.
   */
  private final Provider<LocalDatabase> dbProvider;

  /**
   * Accepts any Provider of AppRepository, such as RepositoryModule_ProvideAppRepositoryFactory.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public RepositoryModule_ProvideGeofencesRepositoryFactory(RepositoryModule module,
      Provider<LocalDatabase> dbProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public GeofencesRepository get() {
    return provideInstance(module, dbProvider, appRepositoryProvider, remoteRepositoryProvider);
  }

  public static RepositoryModule_ProvideGeofencesRepositoryFactory create(RepositoryModule module,
      Provider<LocalDatabase> dbProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new RepositoryModule_ProvideGeofencesRepositoryFactory(module, dbProvider, appRepositoryProvider, remoteRepositoryProvider);
  }

  public static GeofencesRepository provideInstance(RepositoryModule instance,
      Provider<LocalDatabase> dbProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    // Resolution follows argument order: database, then app repository, then remote repository. An
    // exception from one skips the rest.
    return proxyProvideGeofencesRepository(instance, dbProvider.get(), appRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static GeofencesRepository proxyProvideGeofencesRepository(RepositoryModule instance,
      LocalDatabase db, AppRepository appRepository, RemoteRepository remoteRepository) {
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGeofencesRepository(db, appRepository, remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
