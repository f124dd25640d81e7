/*
 * Gives the fuel chart screen its one navigation action, to the global settings destination, by
 * delegating to FuelChartDirections; the private constructor prevents instances.
 */
package com.elvilio.mobile.module.fuel;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.FuelChartDirections;

public class FuelChartFragmentDirections {
  private FuelChartFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return FuelChartDirections.actionGlobalSettingsNav();
  }
}
