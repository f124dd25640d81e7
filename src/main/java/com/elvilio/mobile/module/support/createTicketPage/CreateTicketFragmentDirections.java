/*
 * Builds the navigation actions leaving the create-ticket screen: two argument-free actions, to
 * equipment selection and to adding a subscriber, each wrapping its action id in
 * ActionOnlyNavDirections, plus the settings action delegated to SupportTicketNavDirections.
 */
package com.elvilio.mobile.module.support.createTicketPage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.R;
import com.elvilio.mobile.locate.SupportTicketNavDirections;

public class CreateTicketFragmentDirections {
  private CreateTicketFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreateTicketFragmentToSelectEquipmentFragment() {
    // ActionOnlyNavDirections carries no arguments, so the destination receives none through this
    // action.
    return new ActionOnlyNavDirections(R.id.action_createTicketFragment_to_selectEquipmentFragment);
  }

  @NonNull
  public static NavDirections actionCreateTicketFragmentToAddSubscriberFragment() {
    return new ActionOnlyNavDirections(R.id.action_createTicketFragment_to_addSubscriberFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return SupportTicketNavDirections.actionGlobalSettingsNav();
  }
}
