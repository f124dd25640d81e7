/*
 * Provides the navigation actions available from the messages fragment as static NavDirections
 * factories.
 */
package com.elvilio.mobile.module.messages.main;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;
import com.elvilio.mobile.locate.R;

public class MessagesFragmentDirections {
  private MessagesFragmentDirections() {
  }

  public static NavDirections actionMessagesFragmentToMessagesFragment2() {
    // ActionOnlyNavDirections carries only the action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_messagesFragment_to_messagesFragment2);
  }

  public static NavDirections actionGlobalSettingsNav() {
    // Delegates to the app-wide graph so the global settings action is reachable from this
    // fragment.
    return NavGraphDirections.actionGlobalSettingsNav();
  }
}
