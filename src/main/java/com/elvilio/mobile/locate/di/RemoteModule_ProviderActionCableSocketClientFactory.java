/*
 * Supplies an ActionCableSocketClient to Dagger by calling
 * RemoteModule.providerActionCableSocketClient with a ConnectivityService and an OkHttpClient.
 * get() passes the stored module and providers to the static provideInstance, which resolves both
 * providers and hands the values to the proxy method. The proxy is the only place the module is
 * called. Nothing here stores the client, so every get() reaches the module again.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.core.etc.ConnectivityService;
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RemoteModule_ProviderActionCableSocketClientFactory implements Factory<ActionCableSocketClient> {
  private final RemoteModule module;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public RemoteModule_ProviderActionCableSocketClientFactory(RemoteModule module,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public ActionCableSocketClient get() {
    return provideInstance(module, connectivityServiceProvider, httpClientProvider);
  }

  public static RemoteModule_ProviderActionCableSocketClientFactory create(RemoteModule module,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<OkHttpClient> httpClientProvider) {
    return new RemoteModule_ProviderActionCableSocketClientFactory(module, connectivityServiceProvider, httpClientProvider);
  }

  public static ActionCableSocketClient provideInstance(RemoteModule instance,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<OkHttpClient> httpClientProvider) {
    // Java evaluates arguments left to right, so the ConnectivityService provider is resolved
    // before the OkHttpClient provider.
    return proxyProviderActionCableSocketClient(instance, connectivityServiceProvider.get(), httpClientProvider.get());
  }

  public static ActionCableSocketClient proxyProviderActionCableSocketClient(RemoteModule instance,
      ConnectivityService connectivityService, OkHttpClient httpClient) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a caller of get() never sees null.
    return Preconditions.checkNotNull(instance.providerActionCableSocketClient(connectivityService, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
