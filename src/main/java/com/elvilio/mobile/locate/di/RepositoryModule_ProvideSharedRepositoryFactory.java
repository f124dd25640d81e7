/*
 * Yields a SharedRepository built by RepositoryModule.provideSharedRepository from a Context taken
 * from its provider. Every get call resolves the context again and reruns the module method.
 */
package com.elvilio.mobile.locate.di;

import android.content.Context;

import com.elvilio.mobile.module.data.repository.SharedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSharedRepositoryFactory implements Factory<SharedRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSharedRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedRepository get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedRepository provideInstance(RepositoryModule module,
      Provider<Context> contextProvider) {
    // The context is obtained only when a repository is requested, so the provider must be able to
    // supply it at that moment rather than when the factory is constructed.
    return proxyProvideSharedRepository(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideSharedRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSharedRepositoryFactory(module, contextProvider);
  }

  public static SharedRepository proxyProvideSharedRepository(RepositoryModule instance,
      Context context) {
    // Throws NullPointerException with the stated message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSharedRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
