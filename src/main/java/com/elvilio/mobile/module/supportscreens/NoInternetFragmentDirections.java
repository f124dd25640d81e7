/*
 * Gives this screen only the global settings action, which it obtains from the shared graph-level
 * directions without any arguments.
 */
package com.elvilio.mobile.module.supportscreens;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class NoInternetFragmentDirections {
  private NoInternetFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
