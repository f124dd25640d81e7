package com.elvilio.mobile.locate;

import androidx.navigation.NavDirections;

/**
 * Navigation actions of a graph nested in the root graph; the global settings action comes from
 * the root.
 */
public class SupportTicketNavDirections {
  private SupportTicketNavDirections() {
  }

  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
