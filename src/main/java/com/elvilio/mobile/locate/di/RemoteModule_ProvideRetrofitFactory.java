/*
 * Builds the Retrofit by resolving an OkHttpClient and a Gson from their providers and passing
 * both to RemoteModule.provideRetrofit. get() delegates to provideInstance, which resolves the
 * inputs, and proxyProvideRetrofit then calls the module and throws on null. Each get() repeats
 * all of this.
 */
package com.elvilio.mobile.locate.di;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Retrofit that RemoteModule.provideRetrofit provides.
 */
public final class RemoteModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RemoteModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RemoteModule_ProvideRetrofitFactory(RemoteModule module, Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, httpClientProvider, gsonProvider);
  }

  public static RemoteModule_ProvideRetrofitFactory create(RemoteModule module, Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    return new RemoteModule_ProvideRetrofitFactory(module, httpClientProvider, gsonProvider);
  }

  public static Retrofit provideInstance(RemoteModule module, Provider<OkHttpClient> httpClientProvider, Provider<Gson> gsonProvider) {
    // Java's left-to-right argument order asks the client provider before the Gson provider. If
    // the first one fails, the second is never asked.
    return proxyProvideRetrofit(module, httpClientProvider.get(), gsonProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(RemoteModule instance, OkHttpClient httpClient, Gson gson) {
    // Throws a NullPointerException with this message when provideRetrofit returns null.
    return Preconditions.checkNotNull(instance.provideRetrofit(httpClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
