/*
 * Lists the navigation actions that leave the compose-directions screen. Three are action-only
 * moves: to equipment selection, to picking a point on the map, and to the route view. The fourth
 * is the global settings action, taken from the graph-wide directions.
 */
package com.elvilio.mobile.module.directions.selectPoints;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;
import com.elvilio.mobile.locate.R;

public class ComposeDirectionsFragmentDirections {
  private ComposeDirectionsFragmentDirections() {
  }

  public static NavDirections actionComposeDirectionsFragmentToSelectEquipmentFragment2() {
    // ActionOnlyNavDirections carries only an action id and no arguments, so none of these
    // destinations receives bundle data from these calls.
    return new ActionOnlyNavDirections(R.id.action_composeDirectionsFragment_to_selectEquipmentFragment2);
  }

  public static NavDirections actionComposeDirectionsFragmentToSelectOnMapFragment() {
    return new ActionOnlyNavDirections(R.id.action_composeDirectionsFragment_to_selectOnMapFragment);
  }

  public static NavDirections actionComposeDirectionsFragmentToDirectionsRouteFragment() {
    return new ActionOnlyNavDirections(R.id.action_composeDirectionsFragment_to_directionsRouteFragment);
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
