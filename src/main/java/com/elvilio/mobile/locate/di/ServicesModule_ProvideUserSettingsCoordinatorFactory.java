/*
 * Supplies UserSettingsCoordinator objects by calling the module's provideUserSettingsCoordinator
 * on every get. It takes no other inputs, caches nothing, and rejects a null result through
 * Preconditions.checkNotNull.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.data.etc.UserSettingsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesModule_ProvideUserSettingsCoordinatorFactory implements Factory<UserSettingsCoordinator> {
  private final ServicesModule module;

  public ServicesModule_ProvideUserSettingsCoordinatorFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public UserSettingsCoordinator get() {
    return provideInstance(module);
  }

  public static UserSettingsCoordinator provideInstance(ServicesModule module) {
    return proxyProvideUserSettingsCoordinator(module);
  }

  public static ServicesModule_ProvideUserSettingsCoordinatorFactory create(ServicesModule module) {
    return new ServicesModule_ProvideUserSettingsCoordinatorFactory(module);
  }

  public static UserSettingsCoordinator proxyProvideUserSettingsCoordinator(ServicesModule instance) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideUserSettingsCoordinator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
