package com.elvilio.mobile.locate;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Navigation actions of the root graph: the global action to the settings graph.
 */
public class NavGraphDirections {
  private NavGraphDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return new ActionOnlyNavDirections(R.id.action_global_settingsNav);
  }
}
