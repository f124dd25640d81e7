/*
 * Gives the sign-up screen the app-wide settings navigation action by delegating to
 * NavGraphDirections.
 */
package com.dravilin.signin;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
