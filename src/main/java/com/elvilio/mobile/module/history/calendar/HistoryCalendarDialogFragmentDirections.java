/*
 * Gives the calendar dialog the global settings navigation action by delegating to
 * NavGraphDirections; the private constructor prevents instances.
 */
package com.elvilio.mobile.module.history.calendar;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class HistoryCalendarDialogFragmentDirections {
  private HistoryCalendarDialogFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
