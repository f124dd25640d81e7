/*
 * Builds a LandmarksRepository from three inputs, a LocalDatabase, an AppRepository and a
 * RemoteRepository, through RepositoryModule.providerLandmarksRepository. The constructor and
 * create() only store the module and the three providers. provideInstance resolves the providers,
 * and proxyProviderLandmarksRepository makes the single module call, turning a null result into an
 * exception. Each get() repeats the resolution, so nothing here holds on to a built repository.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.dao.LocalDatabase;
import com.elvilio.mobile.module.data.repository.AppRepository;
import com.elvilio.mobile.module.data.repository.LandmarksRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LandmarksRepository that RepositoryModule.providerLandmarksRepository provides.
 */
public final class RepositoryModule_ProviderLandmarksRepositoryFactory implements Factory<LandmarksRepository> {
  private final RepositoryModule module;

  /**
   * Resolving this provider is what reaches the database. It happens on every get(), never at
   * construction.
   */
  private final Provider<LocalDatabase> dbProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public RepositoryModule_ProviderLandmarksRepositoryFactory(RepositoryModule module, Provider<LocalDatabase> dbProvider, Provider<AppRepository> appRepositoryProvider, Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public LandmarksRepository get() {
    return provideInstance(module, dbProvider, appRepositoryProvider, remoteRepositoryProvider);
  }

  public static RepositoryModule_ProviderLandmarksRepositoryFactory create(RepositoryModule module, Provider<LocalDatabase> dbProvider, Provider<AppRepository> appRepositoryProvider, Provider<RemoteRepository> remoteRepositoryProvider) {
    return new RepositoryModule_ProviderLandmarksRepositoryFactory(module, dbProvider, appRepositoryProvider, remoteRepositoryProvider);
  }

  public static LandmarksRepository provideInstance(RepositoryModule module, Provider<LocalDatabase> dbProvider, Provider<AppRepository> appRepositoryProvider, Provider<RemoteRepository> remoteRepositoryProvider) {
    // Arguments are evaluated left to right, so the database is resolved first, then the app
    // repository, then the remote one. An exception from any of them stops the later lookups.
    return proxyProviderLandmarksRepository(module, dbProvider.get(), appRepositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static LandmarksRepository proxyProviderLandmarksRepository(RepositoryModule instance, LocalDatabase db, AppRepository appRepository, RemoteRepository remoteRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providerLandmarksRepository(db, appRepository, remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
