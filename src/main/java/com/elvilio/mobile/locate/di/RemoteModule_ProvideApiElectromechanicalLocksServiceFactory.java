/*
 * Each get first asks retrofitProvider for a Retrofit, then passes it with the module to
 * provideApiElectromechanicalLocksService. Both steps repeat on every call and nothing is cached
 * here; a null service ends in an exception instead of being returned.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.server.ApiElectromechanicalLocksService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ApiElectromechanicalLocksService that RemoteModule.provideApiElectromechanicalLocksService provides.
 */
public final class RemoteModule_ProvideApiElectromechanicalLocksServiceFactory implements Factory<ApiElectromechanicalLocksService> {
  private final RemoteModule module;

  /**
   * A Provider, so the Retrofit is obtained lazily, once per get, rather than at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideApiElectromechanicalLocksServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiElectromechanicalLocksService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteModule_ProvideApiElectromechanicalLocksServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideApiElectromechanicalLocksServiceFactory(module, retrofitProvider);
  }

  public static ApiElectromechanicalLocksService provideInstance(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    // retrofitProvider.get() is evaluated before the module method runs, so an exception from it
    // means the module is never called.
    return proxyProvideApiElectromechanicalLocksService(module, retrofitProvider.get());
  }

  public static ApiElectromechanicalLocksService proxyProvideApiElectromechanicalLocksService(RemoteModule instance, Retrofit retrofit) {
    // A null from the module makes checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideApiElectromechanicalLocksService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
