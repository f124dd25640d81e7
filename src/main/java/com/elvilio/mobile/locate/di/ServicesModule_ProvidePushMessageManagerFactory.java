/*
 * Builds a PushMessageManager by calling ServicesModule.providePushMessageManager, which takes no
 * inputs, so the factory holds only the module. get(), provideInstance and
 * proxyProvidePushMessageManager pass control straight through, and each get() calls the module
 * again.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.core.PushMessageManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PushMessageManager that ServicesModule.providePushMessageManager provides.
 */
public final class ServicesModule_ProvidePushMessageManagerFactory implements Factory<PushMessageManager> {
  private final ServicesModule module;

  public ServicesModule_ProvidePushMessageManagerFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public PushMessageManager get() {
    return provideInstance(module);
  }

  public static ServicesModule_ProvidePushMessageManagerFactory create(ServicesModule module) {
    return new ServicesModule_ProvidePushMessageManagerFactory(module);
  }

  public static PushMessageManager provideInstance(ServicesModule module) {
    return proxyProvidePushMessageManager(module);
  }

  public static PushMessageManager proxyProvidePushMessageManager(ServicesModule instance) {
    // checkNotNull throws a NullPointerException with this message when providePushMessageManager
    // returns null, so callers never receive null from this chain.
    return Preconditions.checkNotNull(instance.providePushMessageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
