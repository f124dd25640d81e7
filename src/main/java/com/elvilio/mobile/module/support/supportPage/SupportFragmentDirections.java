/*
 * Builds the navigation directions the support page uses: an argument-free direction for the
 * action_supportFragment_to_supportTicketFragment id, and the settings direction passed through
 * from NavGraphDirections.
 */
package com.elvilio.mobile.module.support.supportPage;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;
import com.elvilio.mobile.locate.R;

public class SupportFragmentDirections {
  private SupportFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSupportFragmentToSupportTicketFragment() {
    return new ActionOnlyNavDirections(R.id.action_supportFragment_to_supportTicketFragment);
  }

  @NonNull
  public static NavDirections actionGlobalSettingsNav() {
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
