/*
 * Exposes the shared global settings navigation action under this screen's name by delegating to
 * TempSensorsDirections.
 */
package com.elvilio.mobile.module.tempsensors.edit;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.TempSensorsDirections;

public class EditTempSensorFragmentDirections {
  private EditTempSensorFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return TempSensorsDirections.actionGlobalSettingsNav();
  }
}
