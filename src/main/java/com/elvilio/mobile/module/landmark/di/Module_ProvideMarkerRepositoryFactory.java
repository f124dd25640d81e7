/*
 * Supplies a MarkerRepository by calling the Module's provideMarkerRepository on every get(),
 * through provideInstance and proxyProvideMarkerRepository. A null result throws
 * NullPointerException, and nothing is cached, so each call returns whatever the module hands
 * back.
 */
package com.elvilio.mobile.module.landmark.di;

import com.elvilio.mobile.module.data.repository.MarkerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Module_ProvideMarkerRepositoryFactory implements Factory<MarkerRepository> {
  private final Module module;

  public Module_ProvideMarkerRepositoryFactory(Module module) {
    this.module = module;
  }

  @Override
  public MarkerRepository get() {
    return provideInstance(module);
  }

  public static MarkerRepository provideInstance(Module module) {
    return proxyProvideMarkerRepository(module);
  }

  public static Module_ProvideMarkerRepositoryFactory create(Module module) {
    return new Module_ProvideMarkerRepositoryFactory(module);
  }

  public static MarkerRepository proxyProvideMarkerRepository(Module instance) {
    // The non-null check sits here so both the provider path and direct static callers get it.
    return Preconditions.checkNotNull(instance.provideMarkerRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
