/*
 * Builds a ReceivedCookiesInterceptor from SharedPreferences. get() resolves the preferences
 * provider and passes the result to RemoteModule.provideReceivedCookiesInterceptor through
 * proxyProvideReceivedCookiesInterceptor, which turns a null result into an exception. The static
 * create() and the constructor are two equal ways to make the factory, and each get() repeats the
 * whole chain.
 */
package com.elvilio.mobile.locate.di;

import android.content.SharedPreferences;
import com.elvilio.mobile.module.data.ReceivedCookiesInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ReceivedCookiesInterceptor that RemoteModule.provideReceivedCookiesInterceptor provides.
 */
public final class RemoteModule_ProvideReceivedCookiesInterceptorFactory implements Factory<ReceivedCookiesInterceptor> {
  private final RemoteModule module;

  /**
   * This is held as a Provider, so SharedPreferences is fetched only when an interceptor is
   * requested, once per get().
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RemoteModule_ProvideReceivedCookiesInterceptorFactory(RemoteModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReceivedCookiesInterceptor get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static RemoteModule_ProvideReceivedCookiesInterceptorFactory create(RemoteModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RemoteModule_ProvideReceivedCookiesInterceptorFactory(module, sharedPreferencesProvider);
  }

  public static ReceivedCookiesInterceptor provideInstance(RemoteModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return proxyProvideReceivedCookiesInterceptor(module, sharedPreferencesProvider.get());
  }

  public static ReceivedCookiesInterceptor proxyProvideReceivedCookiesInterceptor(RemoteModule instance, SharedPreferences sharedPreferences) {
    // A null from provideReceivedCookiesInterceptor becomes a NullPointerException carrying this
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideReceivedCookiesInterceptor(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
