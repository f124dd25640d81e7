/*
 * Builds the navigation actions for the add-subscriber screen. The action that opens the
 * create-subscriber dialog wraps its action id with no arguments, and the settings action is
 * delegated to SupportTicketNavDirections.
 */
package com.elvilio.mobile.module.support.addSubscriberPage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.R;
import com.elvilio.mobile.locate.SupportTicketNavDirections;

public class AddSubscriberFragmentDirections {
  private AddSubscriberFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddSubscriberFragmentToCreateSubscriberDialog() {
    return new ActionOnlyNavDirections(R.id.action_addSubscriberFragment_to_createSubscriberDialog);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return SupportTicketNavDirections.actionGlobalSettingsNav();
  }
}
