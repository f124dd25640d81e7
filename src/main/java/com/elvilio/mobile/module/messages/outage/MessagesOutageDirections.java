/*
 * Exposes the graph-wide settings navigation action to the messages outage screen by delegating to
 * the shared graph directions.
 */
package com.elvilio.mobile.module.messages.outage;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class MessagesOutageDirections {
    private MessagesOutageDirections() {
    }

    public static NavDirections actionGlobalSettingsNav() {
        return NavGraphDirections.actionGlobalSettingsNav();
    }
}
