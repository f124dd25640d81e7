/*
 * Wraps an AppModule instance so the injection graph can call providesAppContext each time get is
 * called.
 */
package com.elvilio.mobile.locate.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context that AppModule.providesAppContext provides.
 */
public final class AppModule_ProvidesAppContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvidesAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static AppModule_ProvidesAppContextFactory create(AppModule module) {
    return new AppModule_ProvidesAppContextFactory(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyProvidesAppContext(module);
  }

  public static Context proxyProvidesAppContext(AppModule instance) {
    // A null context from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providesAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
