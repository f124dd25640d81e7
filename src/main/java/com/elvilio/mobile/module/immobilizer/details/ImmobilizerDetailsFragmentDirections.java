/*
 * Gives the immobilizer details screen the app-wide settings navigation action, returned unchanged
 * from NavGraphDirections.
 */
package com.elvilio.mobile.module.immobilizer.details;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class ImmobilizerDetailsFragmentDirections {
  private ImmobilizerDetailsFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
