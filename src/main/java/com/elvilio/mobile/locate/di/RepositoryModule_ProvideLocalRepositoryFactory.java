/*
 * Builds a LocalRepository for Dagger by passing a LocalDbService, taken from dbProvider, to
 * RepositoryModule.provideLocalRepository. get() goes through provideInstance, which resolves the
 * provider, to the proxy where the module is called.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.dao.LocalDbService;
import com.elvilio.mobile.module.data.repository.LocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocalRepositoryFactory implements Factory<LocalRepository> {
  private final RepositoryModule module;

  /**
   * Supplies a LocalDbService, not the LocalDatabase type that the geofences factory takes.
   */
  private final Provider<LocalDbService> dbProvider;

  public RepositoryModule_ProvideLocalRepositoryFactory(RepositoryModule module,
      Provider<LocalDbService> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LocalRepository get() {
    return provideInstance(module, dbProvider);
  }

  public static RepositoryModule_ProvideLocalRepositoryFactory create(RepositoryModule module,
      Provider<LocalDbService> dbProvider) {
    return new RepositoryModule_ProvideLocalRepositoryFactory(module, dbProvider);
  }

  public static LocalRepository provideInstance(RepositoryModule instance,
      Provider<LocalDbService> dbProvider) {
    return proxyProvideLocalRepository(instance, dbProvider.get());
  }

  public static LocalRepository proxyProvideLocalRepository(RepositoryModule instance,
      LocalDbService db) {
    // Nothing is cached, so every get() calls the module again. A null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalRepository(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
