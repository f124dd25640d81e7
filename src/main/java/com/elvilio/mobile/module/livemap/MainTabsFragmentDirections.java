/*
 * Builds navigation directions out of the main tabs screen for the androidx Navigation library.
 * Four methods wrap a single action id in an ActionOnlyNavDirections, which carries no arguments,
 * and the fifth hands off to NavGraphDirections.
 */
package com.elvilio.mobile.module.livemap;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class MainTabsFragmentDirections {
  /**
   * The private constructor leaves the class usable only through its static methods.
   */
  private MainTabsFragmentDirections() {
  }

  @NonNull
  public static NavDirections goSettings() {
    // Action ids come from the R class of com.elvilio.mobile.locate, not this module's R. Each
    // call returns a new argument-free direction.
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(com.elvilio.mobile.locate.R.id.goSettings);
    return _result;
  }

  @NonNull
  public static NavDirections actionMainTabsFragmentToMessagesFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(com.elvilio.mobile.locate.R.id.action_mainTabsFragment_to_messagesFragment);
    return _result;
  }

  @NonNull
  public static NavDirections actionMainTabsFragmentToComposeDirectionsFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(com.elvilio.mobile.locate.R.id.action_mainTabsFragment_to_composeDirectionsFragment);
    return _result;
  }

  @NonNull
  public static NavDirections actionMainTabsFragmentToEditEquipmentFragment() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(com.elvilio.mobile.locate.R.id.action_mainTabsFragment_to_editEquipmentFragment);
    return _result;
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    // The global settings action is defined on NavGraphDirections and this method only re-exposes
    // it, so its action id comes from there.
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
