/*
 * Supplies MarkerColorDialogViewModel.Factory objects, which need no dependencies.
 */
package com.elvilio.mobile.module.landmark.edit.marker;

import dagger.internal.Factory;

public final class MarkerColorDialogViewModel_Factory_Factory implements Factory<MarkerColorDialogViewModel.Factory> {
  /**
   * This Dagger factory holds no state, so a single shared copy serves every create() call.
   */
  private static final MarkerColorDialogViewModel_Factory_Factory INSTANCE = new MarkerColorDialogViewModel_Factory_Factory();

  @Override
  public MarkerColorDialogViewModel.Factory get() {
    return provideInstance();
  }

  public static MarkerColorDialogViewModel.Factory provideInstance() {
    // Even though the Dagger factory is shared, every call builds a separate Factory.
    return new MarkerColorDialogViewModel.Factory();
  }

  public static MarkerColorDialogViewModel_Factory_Factory create() {
    return INSTANCE;
  }

  public static MarkerColorDialogViewModel.Factory newFactory() {
    return new MarkerColorDialogViewModel.Factory();
  }
}
