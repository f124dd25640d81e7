/*
 * Builds the OkHttpClient by pulling an AuthInterceptor, a ReceivedCookiesInterceptor and an
 * ErrorInterceptor from their providers and handing all three to RemoteModule.provideOkHttpClient.
 * Control runs from get() to provideInstance, which resolves the providers, and then to
 * proxyProvideOkHttpClient, which calls the module and rejects a null result. No instance is kept
 * here, so each get() resolves the three interceptors and calls the module again.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.core.AuthInterceptor;
import com.elvilio.mobile.module.data.ErrorInterceptor;
import com.elvilio.mobile.module.data.ReceivedCookiesInterceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the OkHttpClient that RemoteModule.provideOkHttpClient provides.
 */
public final class RemoteModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  /**
   * The factory holds providers rather than interceptors, so constructing it resolves nothing.
   * Resolution happens only inside provideInstance.
   */
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  public RemoteModule_ProvideOkHttpClientFactory(RemoteModule module, Provider<AuthInterceptor> authInterceptorProvider, Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider, Provider<ErrorInterceptor> errorInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.receivedCookiesInterceptorProvider = receivedCookiesInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, authInterceptorProvider, receivedCookiesInterceptorProvider, errorInterceptorProvider);
  }

  public static RemoteModule_ProvideOkHttpClientFactory create(RemoteModule module, Provider<AuthInterceptor> authInterceptorProvider, Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider, Provider<ErrorInterceptor> errorInterceptorProvider) {
    return new RemoteModule_ProvideOkHttpClientFactory(module, authInterceptorProvider, receivedCookiesInterceptorProvider, errorInterceptorProvider);
  }

  public static OkHttpClient provideInstance(RemoteModule module, Provider<AuthInterceptor> authInterceptorProvider, Provider<ReceivedCookiesInterceptor> receivedCookiesInterceptorProvider, Provider<ErrorInterceptor> errorInterceptorProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the order auth,
    // cookies, error. If one of them throws, the later ones are never asked and the module is not
    // called.
    return proxyProvideOkHttpClient(module, authInterceptorProvider.get(), receivedCookiesInterceptorProvider.get(), errorInterceptorProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpClient(RemoteModule instance, AuthInterceptor authInterceptor, ReceivedCookiesInterceptor receivedCookiesInterceptor, ErrorInterceptor errorInterceptor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(authInterceptor, receivedCookiesInterceptor, errorInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
