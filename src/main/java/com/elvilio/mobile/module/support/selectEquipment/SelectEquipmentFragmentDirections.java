/*
 * Exposes, for the equipment-selection screen, the navigation graph's global action to settings by
 * delegating to NavGraphDirections.
 */
package com.elvilio.mobile.module.support.selectEquipment;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class SelectEquipmentFragmentDirections {
  private SelectEquipmentFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
