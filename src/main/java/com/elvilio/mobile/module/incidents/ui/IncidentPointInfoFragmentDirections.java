/*
 * Offers the point info screen a single navigation action, the global settings jump, taken from
 * the shared incidents directions.
 */
package com.elvilio.mobile.module.incidents.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.IncidentsDirections;

public class IncidentPointInfoFragmentDirections {
  private IncidentPointInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return IncidentsDirections.actionGlobalSettingsNav();
  }
}
