/*
 * Gives the equipment history screen the global settings navigation action by delegating to the
 * shared navigation graph's directions.
 */
package com.elvilio.mobile.module.history.equipment;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class EquipmentHistoryFragmentDirections {
  private EquipmentHistoryFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
