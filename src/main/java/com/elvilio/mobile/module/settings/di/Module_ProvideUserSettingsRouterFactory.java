/*
 * Wraps a module's user-settings router method as a factory. get and the static helpers all
 * delegate to proxyProvideUserSettingsRouter, which calls the module and rejects a null result.
 */
package com.elvilio.mobile.module.settings.di;

import com.elvilio.mobile.module.settings.UserSettingsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Module_ProvideUserSettingsRouterFactory implements Factory<UserSettingsRouter> {
  private final Module module;

  public Module_ProvideUserSettingsRouterFactory(Module module) {
    this.module = module;
  }

  @Override
  public UserSettingsRouter get() {
    return provideInstance(module);
  }

  public static UserSettingsRouter provideInstance(Module module) {
    return proxyProvideUserSettingsRouter(module);
  }

  public static Module_ProvideUserSettingsRouterFactory create(Module module) {
    return new Module_ProvideUserSettingsRouterFactory(module);
  }

  /**
   * The module method runs on every request, so whether callers share one router depends on that
   * method.
   */
  public static UserSettingsRouter proxyProvideUserSettingsRouter(Module instance) {
    return Preconditions.checkNotNull(instance.provideUserSettingsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
