/*
 * Lets the map settings tab open the settings graph by forwarding to the shared global action in
 * NavGraphDirections.
 */
package com.elvilio.mobile.module.livemap.tabSettings;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class TabMapSettingsDirections {
  private TabMapSettingsDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
