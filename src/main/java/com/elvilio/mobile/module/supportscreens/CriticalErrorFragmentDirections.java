/*
 * Returns the global settings navigation action for this screen by delegating to the shared
 * graph-level directions; the action carries no arguments.
 */
package com.elvilio.mobile.module.supportscreens;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class CriticalErrorFragmentDirections {
  private CriticalErrorFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
