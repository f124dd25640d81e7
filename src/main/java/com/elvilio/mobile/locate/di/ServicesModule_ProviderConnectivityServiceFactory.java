/*
 * Supplies ConnectivityService objects. Each get takes a Context from contextProvider and passes
 * it to the module's providerConnectivityService, and Preconditions.checkNotNull turns a null
 * result into a NullPointerException. Nothing is cached, so repeated get calls run the module
 * method again with a freshly fetched Context.
 */
package com.elvilio.mobile.locate.di;

import android.content.Context;

import com.elvilio.mobile.module.core.etc.ConnectivityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesModule_ProviderConnectivityServiceFactory implements Factory<ConnectivityService> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ServicesModule_ProviderConnectivityServiceFactory(ServicesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityService get() {
    return provideInstance(module, contextProvider);
  }

  public static ConnectivityService provideInstance(ServicesModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched when an instance is built, not when the factory is created, so the
    // provider is queried once per get.
    return proxyProviderConnectivityService(module, contextProvider.get());
  }

  public static ServicesModule_ProviderConnectivityServiceFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ServicesModule_ProviderConnectivityServiceFactory(module, contextProvider);
  }

  public static ConnectivityService proxyProviderConnectivityService(ServicesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providerConnectivityService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
