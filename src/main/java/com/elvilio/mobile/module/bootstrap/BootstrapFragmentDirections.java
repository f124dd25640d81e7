/*
 * Exposes the global settings navigation action to the bootstrap screen by forwarding to
 * NavGraphDirections.actionGlobalSettingsNav. The private constructor prevents instances.
 */
package com.elvilio.mobile.module.bootstrap;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class BootstrapFragmentDirections {
  private BootstrapFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
