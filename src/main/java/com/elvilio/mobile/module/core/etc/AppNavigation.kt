/*
 * Declares screen-level navigation actions that BaseFragment obtains through
 * RootActivity.getAppNavigation, next to the underlying NavController.
 */
package com.elvilio.mobile.module.core.etc

import androidx.navigation.NavController

interface AppNavigation {

    fun goToEquipmentDetails(id: Int)

    fun goToMap()

    fun goToEquipmentEdit(id: Int)

    fun popBackStack(): AppNavigation

    val navController: NavController
}
