/*
 * get takes a Retrofit from the provider and passes it with the module to
 * provideApiCountryService, anew on every call. The provider is asked first, so its failures stop
 * the chain before the module runs, and a null service is rejected.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.server.ApiCountryService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ApiCountryService that RemoteModule.provideApiCountryService provides.
 */
public final class RemoteModule_ProvideApiCountryServiceFactory implements Factory<ApiCountryService> {
  private final RemoteModule module;

  /**
   * Held as a Provider, so no Retrofit is fetched when the factory is built, only inside each get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideApiCountryServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCountryService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteModule_ProvideApiCountryServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideApiCountryServiceFactory(module, retrofitProvider);
  }

  public static ApiCountryService provideInstance(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiCountryService(module, retrofitProvider.get());
  }

  public static ApiCountryService proxyProvideApiCountryService(RemoteModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideApiCountryService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
