/*
 * On each get, asks its provider for a Context and passes it to AppModule.provideSharedPref,
 * returning the result.
 */
package com.elvilio.mobile.locate.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SharedPreferences that AppModule.provideSharedPref provides.
 */
public final class AppModule_ProvideSharedPrefFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPrefFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideSharedPrefFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPrefFactory(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The context is fetched on every call, not stored, so its provider decides whether each call
    // gets the same instance.
    return proxyProvideSharedPref(module, contextProvider.get());
  }

  public static SharedPreferences proxyProvideSharedPref(AppModule instance, Context context) {
    // A null from the module fails here with NullPointerException and this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideSharedPref(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
