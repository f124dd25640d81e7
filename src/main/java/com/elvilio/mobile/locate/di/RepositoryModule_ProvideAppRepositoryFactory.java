/*
 * Produces an AppRepository from the module's no-argument provideAppRepository; get(),
 * provideInstance and the proxy only forward to it, with no providers to resolve.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.repository.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAppRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AppRepository get() {
    return provideInstance(module);
  }

  public static RepositoryModule_ProvideAppRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideAppRepositoryFactory(module);
  }

  public static AppRepository provideInstance(RepositoryModule instance) {
    return proxyProvideAppRepository(instance);
  }

  public static AppRepository proxyProvideAppRepository(RepositoryModule instance) {
    // Each get() reaches this call, as no result is stored. A null return becomes a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideAppRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
