/*
 * Builds a MapSettingsRepository from a LocalRepository through
 * RepositoryModule.providerMapSettingsRepository. get() delegates to provideInstance, which
 * resolves the local repository provider, and then to proxyProviderMapSettingsRepository, which
 * calls the module and throws if it returns null. The static methods let a caller that already has
 * a resolved LocalRepository skip both the provider and the factory object.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.LocalRepository;
import com.elvilio.mobile.module.data.repository.MapSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the MapSettingsRepository that RepositoryModule.providerMapSettingsRepository provides.
 */
public final class RepositoryModule_ProviderMapSettingsRepositoryFactory implements Factory<MapSettingsRepository> {
  private final RepositoryModule module;

  /**
   * This is resolved once per get(), not when the factory is made.
   */
  private final Provider<LocalRepository> localRepositoryProvider;

  public RepositoryModule_ProviderMapSettingsRepositoryFactory(RepositoryModule module, Provider<LocalRepository> localRepositoryProvider) {
    this.module = module;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public MapSettingsRepository get() {
    return provideInstance(module, localRepositoryProvider);
  }

  public static RepositoryModule_ProviderMapSettingsRepositoryFactory create(RepositoryModule module, Provider<LocalRepository> localRepositoryProvider) {
    return new RepositoryModule_ProviderMapSettingsRepositoryFactory(module, localRepositoryProvider);
  }

  public static MapSettingsRepository provideInstance(RepositoryModule module, Provider<LocalRepository> localRepositoryProvider) {
    return proxyProviderMapSettingsRepository(module, localRepositoryProvider.get());
  }

  public static MapSettingsRepository proxyProviderMapSettingsRepository(RepositoryModule instance, LocalRepository localRepository) {
    // A null result raises a NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(instance.providerMapSettingsRepository(localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
