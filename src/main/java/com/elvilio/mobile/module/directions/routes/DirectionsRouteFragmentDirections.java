/*
 * Navigation actions available from the directions route screen, each returned as NavDirections
 * that carry only an action id and no arguments.
 */
package com.elvilio.mobile.module.directions.routes;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;
import com.elvilio.mobile.locate.R;

public class DirectionsRouteFragmentDirections {
  private DirectionsRouteFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDirectionsRouteFragmentToTabMapSettings2() {
    return new ActionOnlyNavDirections(R.id.action_directionsRouteFragment_to_tabMapSettings2);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    // Delegates to the graph-wide action in NavGraphDirections instead of defining a local action
    // id.
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
