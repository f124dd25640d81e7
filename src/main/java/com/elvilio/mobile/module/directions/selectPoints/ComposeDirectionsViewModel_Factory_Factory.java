/*
 * Produces ComposeDirectionsViewModel.Factory objects, which take no dependencies, so this Dagger
 * factory is a single stateless instance.
 */
package com.elvilio.mobile.module.directions.selectPoints;

import dagger.internal.Factory;

public final class ComposeDirectionsViewModel_Factory_Factory implements Factory<ComposeDirectionsViewModel.Factory> {
  /**
   * Every create() call returns this same instance because it holds no state; the view-model
   * factories it hands out are still new on each get().
   */
  private static final ComposeDirectionsViewModel_Factory_Factory INSTANCE = new ComposeDirectionsViewModel_Factory_Factory();

  @Override
  public ComposeDirectionsViewModel.Factory get() {
    return provideInstance();
  }

  public static ComposeDirectionsViewModel.Factory provideInstance() {
    return new ComposeDirectionsViewModel.Factory();
  }

  public static ComposeDirectionsViewModel_Factory_Factory create() {
    return INSTANCE;
  }

  public static ComposeDirectionsViewModel.Factory newFactory() {
    return new ComposeDirectionsViewModel.Factory();
  }
}
