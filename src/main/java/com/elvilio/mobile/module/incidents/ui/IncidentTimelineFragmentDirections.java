/*
 * Gives the timeline screen one navigation action, the global settings action, delegated to the
 * shared incidents directions.
 */
package com.elvilio.mobile.module.incidents.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.IncidentsDirections;

public class IncidentTimelineFragmentDirections {
  private IncidentTimelineFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return IncidentsDirections.actionGlobalSettingsNav();
  }
}
