/*
 * Supplies navigation actions for the immobilizers list screen: one to the details screen that
 * carries no arguments, and the app-wide settings action reused from the shared graph.
 */
package com.elvilio.mobile.module.immobilizer.list;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;
import com.elvilio.mobile.locate.R;

public class ImmobilizersListFragmentDirections {
  private ImmobilizersListFragmentDirections() {
  }

  public static NavDirections actionImmobilizersListFragmentToImmobilizerDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_immobilizersListFragment_to_immobilizerDetailsFragment);
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
