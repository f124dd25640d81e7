/*
 * Gives the event-type selection dialog the app-wide settings navigation action, returned
 * unchanged from NavGraphDirections.
 */
package com.elvilio.mobile.module.history.selectEvents;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class SelectEventTypesDialogDirections {
  private SelectEventTypesDialogDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
