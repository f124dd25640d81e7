/*
 * Builds the navigation directions offered from the support ticket page: an argument-free
 * direction for the action_ticket_to_watchers id, and the settings direction taken from
 * SupportTicketNavDirections.
 */
package com.elvilio.mobile.module.support.ticketPage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.R;
import com.elvilio.mobile.locate.SupportTicketNavDirections;

public class SupportTicketFragmentDirections {
  private SupportTicketFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTicketToWatchers() {
    return new ActionOnlyNavDirections(R.id.action_ticket_to_watchers);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return SupportTicketNavDirections.actionGlobalSettingsNav();
  }
}
