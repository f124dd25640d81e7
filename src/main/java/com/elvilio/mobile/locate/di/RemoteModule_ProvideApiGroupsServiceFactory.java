/*
 * get fetches a Retrofit from the provider and hands it, with the module, to
 * provideApiGroupsService on every call; nothing is cached, and null from the module is rejected.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.server.ApiGroupsService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ApiGroupsService that RemoteModule.provideApiGroupsService provides.
 */
public final class RemoteModule_ProvideApiGroupsServiceFactory implements Factory<ApiGroupsService> {
  private final RemoteModule module;

  /**
   * Queried inside get, not at construction, so creating the factory asks for no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideApiGroupsServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiGroupsService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteModule_ProvideApiGroupsServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideApiGroupsServiceFactory(module, retrofitProvider);
  }

  public static ApiGroupsService provideInstance(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiGroupsService(module, retrofitProvider.get());
  }

  /**
   * Static, so callers with a Retrofit in hand can use it without a factory or provider.
   */
  public static ApiGroupsService proxyProvideApiGroupsService(RemoteModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message on null.
    return Preconditions.checkNotNull(instance.provideApiGroupsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
