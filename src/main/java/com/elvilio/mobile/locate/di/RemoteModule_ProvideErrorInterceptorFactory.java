/*
 * get reaches the module's provideErrorInterceptor through provideInstance and the proxy method on
 * every call; it needs no other input and keeps no interceptor between calls.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.ErrorInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ErrorInterceptor that RemoteModule.provideErrorInterceptor provides.
 */
public final class RemoteModule_ProvideErrorInterceptorFactory implements Factory<ErrorInterceptor> {
  /**
   * The only state, set once in the constructor.
   */
  private final RemoteModule module;

  public RemoteModule_ProvideErrorInterceptorFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public ErrorInterceptor get() {
    return provideInstance(module);
  }

  public static RemoteModule_ProvideErrorInterceptorFactory create(RemoteModule module) {
    return new RemoteModule_ProvideErrorInterceptorFactory(module);
  }

  public static ErrorInterceptor provideInstance(RemoteModule module) {
    return proxyProvideErrorInterceptor(module);
  }

  public static ErrorInterceptor proxyProvideErrorInterceptor(RemoteModule instance) {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideErrorInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
