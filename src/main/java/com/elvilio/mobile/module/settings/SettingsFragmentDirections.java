/*
 * Builds the navigation actions available from the settings screen: a plain action to the user
 * profile destination, and the graph-wide settings action.
 */
package com.elvilio.mobile.module.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.SettingsNavDirections;

public class SettingsFragmentDirections {
    private SettingsFragmentDirections() {
    }

    public static NavDirections goUserProfile() {
        // Carries no arguments, only the action id.
        return new ActionOnlyNavDirections(com.elvilio.mobile.locate.R.id.goUserProfile);
    }

    public static NavDirections actionGlobalSettingsNav() {
        return SettingsNavDirections.actionGlobalSettingsNav();
    }
}
