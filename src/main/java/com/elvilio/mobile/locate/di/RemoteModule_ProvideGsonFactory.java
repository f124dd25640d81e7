/*
 * Builds a Gson by calling provideGson on the held RemoteModule, which takes no inputs. get(),
 * provideInstance and proxyProvideGson simply hand control down the chain, and nothing keeps the
 * result, so every get() asks the module again.
 */
package com.elvilio.mobile.locate.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Gson that RemoteModule.provideGson provides.
 */
public final class RemoteModule_ProvideGsonFactory implements Factory<Gson> {
  private final RemoteModule module;

  public RemoteModule_ProvideGsonFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static RemoteModule_ProvideGsonFactory create(RemoteModule module) {
    return new RemoteModule_ProvideGsonFactory(module);
  }

  public static Gson provideInstance(RemoteModule module) {
    return proxyProvideGson(module);
  }

  public static Gson proxyProvideGson(RemoteModule instance) {
    // checkNotNull throws a NullPointerException with this message when provideGson returns null.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
