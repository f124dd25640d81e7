/*
 * Gives the user settings screen its one navigation action, the global settings action taken from
 * the shared graph directions.
 */
package com.elvilio.mobile.module.settings;

import androidx.navigation.NavDirections;

import com.elvilio.mobile.locate.NavGraphDirections;

public class UserSettingsFragmentDirections {
    private UserSettingsFragmentDirections() {
    }

    public static NavDirections actionGlobalSettingsNav() {
        return NavGraphDirections.actionGlobalSettingsNav();
    }
}
