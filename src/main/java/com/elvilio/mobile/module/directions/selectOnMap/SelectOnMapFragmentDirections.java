/*
 * Exposes the one navigation action available from the select-on-map screen, the global jump to
 * settings, by reusing the graph-wide directions.
 */
package com.elvilio.mobile.module.directions.selectOnMap;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class SelectOnMapFragmentDirections {
  private SelectOnMapFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
