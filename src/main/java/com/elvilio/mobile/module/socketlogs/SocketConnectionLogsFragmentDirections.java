/*
 * Exposes the global settings navigation action by delegating to NavGraphDirections; the private
 * constructor leaves only the static method.
 */
package com.elvilio.mobile.module.socketlogs;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class SocketConnectionLogsFragmentDirections {
  private SocketConnectionLogsFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
