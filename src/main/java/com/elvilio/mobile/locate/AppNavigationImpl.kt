/*
 * Implements AppNavigation on a NavController. The map and equipment-details targets both go to
 * the main tabs destination with different arguments and replace any existing instance of it.
 * Equipment editing goes to a deep link instead of a destination id.
 */
package com.elvilio.mobile.locate

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.elvilio.mobile.module.core.etc.AppNavigation
import com.elvilio.mobile.module.equipment.edit.EditEquipmentFragment
import com.elvilio.mobile.module.livemap.MainTabsFragment

class AppNavigationImpl(override val navController: NavController) : AppNavigation {
    override fun popBackStack(): AppNavigation {
        // The boolean result is dropped, and returning this lets callers chain another navigation
        // call.
        navController.popBackStack()
        return this
    }

    override fun goToMap() {
        navController.navigate(
            R.id.mainTabsFragment, MainTabsFragment.createArgsTabMap(), navOptions {
                this.launchSingleTop = true
                // With inclusive set, the existing main tabs entry and everything above it are
                // removed, so repeated calls leave one instance on the back stack.
                popUpTo(R.id.mainTabsFragment) {
                    this.inclusive = true
                }
            }
        )
    }

    override fun goToEquipmentDetails(id: Int) {
        navController.navigate(
            R.id.mainTabsFragment, MainTabsFragment.createArgsTabMapEquipment(id), navOptions {
                this.launchSingleTop = true
                popUpTo(R.id.mainTabsFragment) {
                    this.inclusive = true
                }
            }
        )
    }

    override fun goToEquipmentEdit(id: Int) {
        // Resolved through the deep link that EditEquipmentFragment builds from the id.
        navController.navigate(EditEquipmentFragment.createDeepLink(id))
    }
}
