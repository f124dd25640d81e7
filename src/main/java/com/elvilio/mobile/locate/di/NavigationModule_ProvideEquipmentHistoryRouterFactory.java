/*
 * The module's provideEquipmentHistoryRouter is called afresh on every get, reached through
 * provideInstance and then the proxy method; this class stores only the module.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.history.equipment.EquipmentHistoryRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the EquipmentHistoryRouter that NavigationModule.provideEquipmentHistoryRouter provides.
 */
public final class NavigationModule_ProvideEquipmentHistoryRouterFactory implements Factory<EquipmentHistoryRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideEquipmentHistoryRouterFactory(NavigationModule module) {
    this.module = module;
  }

  /**
   * There is no memo: two calls give whatever two calls to the module give, which may or may not
   * be the same object.
   */
  @Override
  public EquipmentHistoryRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideEquipmentHistoryRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideEquipmentHistoryRouterFactory(module);
  }

  public static EquipmentHistoryRouter provideInstance(NavigationModule module) {
    return proxyProvideEquipmentHistoryRouter(module);
  }

  public static EquipmentHistoryRouter proxyProvideEquipmentHistoryRouter(NavigationModule instance) {
    // A null from the module makes checkNotNull throw NullPointerException, so null never leaves
    // get.
    return Preconditions.checkNotNull(instance.provideEquipmentHistoryRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
