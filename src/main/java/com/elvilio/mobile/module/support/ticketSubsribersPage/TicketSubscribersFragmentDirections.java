/*
 * Builds the places the ticket-subscribers screen can navigate to: an action to the add-subscriber
 * destination with no arguments, and the global settings action.
 */
package com.elvilio.mobile.module.support.ticketSubsribersPage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.R;
import com.elvilio.mobile.locate.SupportTicketNavDirections;

public class TicketSubscribersFragmentDirections {
  /**
   * The private constructor means the class is never instantiated and only offers its static
   * builders.
   */
  private TicketSubscribersFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTicketSubscribersFragmentToAddSubscriberFragment() {
    return new ActionOnlyNavDirections(R.id.action_ticketSubscribersFragment_to_addSubscriberFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    // The settings action is taken from SupportTicketNavDirections, so every screen using it
    // shares one definition.
    return SupportTicketNavDirections.actionGlobalSettingsNav();
  }
}
