/*
 * Exposes the global settings navigation action to tab search code by forwarding to
 * NavGraphDirections; the private constructor prevents instances.
 */
package com.elvilio.mobile.module.livemap.tabSearch;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class TabSearchFragmentDirections {
  private TabSearchFragmentDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
