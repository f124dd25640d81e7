/*
 * Builds the navigation actions available from the incident details screen. The timeline and point
 * info actions wrap one navigation action resource ID and carry no arguments. The settings action
 * is delegated to the shared incidents directions, so all screens in this group use one definition
 * of it.
 */
package com.elvilio.mobile.module.incidents.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.IncidentsDirections;
import com.elvilio.mobile.locate.R;

public class IncidentDetailsFragmentDirections {
  private IncidentDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIncidentDetailsFragmentToIncidentTimelineFragment() {
    return new ActionOnlyNavDirections(R.id.action_incidentDetailsFragment_to_incidentTimelineFragment);
  }

  @NonNull
  public static NavDirections actionIncidentDetailsFragmentToIncidentPointInfoFragment() {
    return new ActionOnlyNavDirections(R.id.action_incidentDetailsFragment_to_incidentPointInfoFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return IncidentsDirections.actionGlobalSettingsNav();
  }
}
