/*
 * Creates the navigation actions that start from the incidents list screen. The actions to the
 * details and filter screens each wrap a fixed action resource ID with no arguments. The settings
 * action comes from the shared incidents directions, keeping one definition for the whole group.
 */
package com.elvilio.mobile.module.incidents.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.IncidentsDirections;
import com.elvilio.mobile.locate.R;

public class IncidentsFragmentDirections {
  private IncidentsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIncidentsFragmentToIncidentDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_incidentsFragment_to_incidentDetailsFragment);
  }

  @NonNull
  public static NavDirections actionIncidentsFragmentToIncidentsFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_incidentsFragment_to_incidentsFilterFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return IncidentsDirections.actionGlobalSettingsNav();
  }
}
