/*
 * Holds the one navigation action offered by the create-subscriber dialog, the settings action,
 * which is delegated to SupportTicketNavDirections rather than built here.
 */
package com.elvilio.mobile.module.support.createSubscriberPage;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.SupportTicketNavDirections;

public class CreateSubscriberDialogDirections {
  private CreateSubscriberDialogDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return SupportTicketNavDirections.actionGlobalSettingsNav();
  }
}
