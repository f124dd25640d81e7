/*
 * Provides an EquipmentHistoryRepository by resolving a Context and a RemoteRepository and passing
 * them to RepositoryModule.providerEquipmentHistoryRepository. Control runs from get to
 * provideInstance, which calls each provider, and then to the proxy. The proxy invokes the module
 * and turns a null result into an exception. Nothing is reused across get calls.
 */
package com.elvilio.mobile.locate.di;

import android.content.Context;

import com.elvilio.mobile.module.data.repository.EquipmentHistoryRepository;
import com.elvilio.mobile.module.data.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProviderEquipmentHistoryRepositoryFactory implements Factory<EquipmentHistoryRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public RepositoryModule_ProviderEquipmentHistoryRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public EquipmentHistoryRepository get() {
    return provideInstance(module, contextProvider, remoteRepositoryProvider);
  }

  public static EquipmentHistoryRepository provideInstance(RepositoryModule module,
      Provider<Context> contextProvider, Provider<RemoteRepository> remoteRepositoryProvider) {
    // The context is requested before the remote repository, matching the proxy's parameter order
    // of context, then remoteRepository.
    return proxyProviderEquipmentHistoryRepository(module, contextProvider.get(), remoteRepositoryProvider.get());
  }

  public static RepositoryModule_ProviderEquipmentHistoryRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new RepositoryModule_ProviderEquipmentHistoryRepositoryFactory(module, contextProvider, remoteRepositoryProvider);
  }

  public static EquipmentHistoryRepository proxyProviderEquipmentHistoryRepository(
      RepositoryModule instance, Context context, RemoteRepository remoteRepository) {
    // Throws NullPointerException with this message if the module yields null, so a value returned
    // from here is never null.
    return Preconditions.checkNotNull(instance.providerEquipmentHistoryRepository(context, remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
