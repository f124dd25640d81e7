/*
 * Provides the navigation actions available from the temperature sensors main screen. These are a
 * local action to the sensor edit screen and the global settings action, taken from the enclosing
 * graph's directions.
 */
package com.elvilio.mobile.module.tempsensors;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.TempSensorsDirections;

public class TempSensorsMainFragmentDirections {
  private TempSensorsMainFragmentDirections() {
  }

  public static NavDirections actionTempSensorsMainFragmentToEditTempSensorFragment() {
    return new ActionOnlyNavDirections(com.elvilio.mobile.locate.R.id.action_tempSensorsMainFragment_to_editTempSensorFragment);
  }

  public static NavDirections actionGlobalSettingsNav() {
    return TempSensorsDirections.actionGlobalSettingsNav();
  }
}
