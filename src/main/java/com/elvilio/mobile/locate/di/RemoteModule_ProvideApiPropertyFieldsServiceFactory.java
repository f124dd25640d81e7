/*
 * get pulls a Retrofit from the provider and passes it, together with the module, to
 * provideApiPropertyFieldsService. This happens on every call with nothing cached, and the
 * provider is asked before the module.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.server.ApiPropertyFieldsService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ApiPropertyFieldsService that RemoteModule.provideApiPropertyFieldsService provides.
 */
public final class RemoteModule_ProvideApiPropertyFieldsServiceFactory implements Factory<ApiPropertyFieldsService> {
  private final RemoteModule module;

  /**
   * Not read by the constructor or by create; it is first used when get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RemoteModule_ProvideApiPropertyFieldsServiceFactory(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiPropertyFieldsService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RemoteModule_ProvideApiPropertyFieldsServiceFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new RemoteModule_ProvideApiPropertyFieldsServiceFactory(module, retrofitProvider);
  }

  public static ApiPropertyFieldsService provideInstance(RemoteModule module, Provider<Retrofit> retrofitProvider) {
    // The order matters only for failures: an exception from the provider means the module method
    // is never reached.
    return proxyProvideApiPropertyFieldsService(module, retrofitProvider.get());
  }

  public static ApiPropertyFieldsService proxyProvideApiPropertyFieldsService(RemoteModule instance, Retrofit retrofit) {
    // A null service makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideApiPropertyFieldsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
