/*
 * get takes a Context from the provider and passes it with the module to provideAuthInterceptor,
 * on every call and with nothing cached. The context is fetched first, and a null interceptor is
 * rejected.
 */
package com.elvilio.mobile.locate.di;

import android.content.Context;
import com.elvilio.mobile.module.core.AuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the AuthInterceptor that RemoteModule.provideAuthInterceptor provides.
 */
public final class RemoteModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final RemoteModule module;

  /**
   * A Provider, so no Context is requested when the factory is built, only inside get.
   */
  private final Provider<Context> contextProvider;

  public RemoteModule_ProvideAuthInterceptorFactory(RemoteModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static RemoteModule_ProvideAuthInterceptorFactory create(RemoteModule module, Provider<Context> contextProvider) {
    return new RemoteModule_ProvideAuthInterceptorFactory(module, contextProvider);
  }

  public static AuthInterceptor provideInstance(RemoteModule module, Provider<Context> contextProvider) {
    return proxyProvideAuthInterceptor(module, contextProvider.get());
  }

  /**
   * Static, so a caller with a Context in hand can build the interceptor without the provider.
   */
  public static AuthInterceptor proxyProvideAuthInterceptor(RemoteModule instance, Context context) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAuthInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
