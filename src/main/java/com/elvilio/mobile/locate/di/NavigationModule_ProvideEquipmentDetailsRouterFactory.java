/*
 * Each get asks the module's provideEquipmentDetailsRouter for a router through provideInstance
 * and the proxy method, keeping nothing between calls.
 */
package com.elvilio.mobile.locate.di;

import com.elvilio.mobile.module.equipment.details.EquipmentDetailsRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the EquipmentDetailsRouter that NavigationModule.provideEquipmentDetailsRouter provides.
 */
public final class NavigationModule_ProvideEquipmentDetailsRouterFactory implements Factory<EquipmentDetailsRouter> {
  private final NavigationModule module;

  public NavigationModule_ProvideEquipmentDetailsRouterFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public EquipmentDetailsRouter get() {
    return provideInstance(module);
  }

  public static NavigationModule_ProvideEquipmentDetailsRouterFactory create(NavigationModule module) {
    return new NavigationModule_ProvideEquipmentDetailsRouterFactory(module);
  }

  /**
   * Static, so code holding only a module can get a router without building a factory; it adds
   * nothing beyond the proxy call.
   */
  public static EquipmentDetailsRouter provideInstance(NavigationModule module) {
    return proxyProvideEquipmentDetailsRouter(module);
  }

  public static EquipmentDetailsRouter proxyProvideEquipmentDetailsRouter(NavigationModule instance) {
    // NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.provideEquipmentDetailsRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
