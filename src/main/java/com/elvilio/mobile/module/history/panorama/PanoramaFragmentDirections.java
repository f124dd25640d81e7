/*
 * Gives the panorama screen the app-wide settings navigation action, returned unchanged from
 * NavGraphDirections.
 */
package com.elvilio.mobile.module.history.panorama;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class PanoramaFragmentDirections {
  private PanoramaFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
