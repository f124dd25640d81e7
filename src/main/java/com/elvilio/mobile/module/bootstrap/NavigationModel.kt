/*
 * Closed set of destinations the bootstrap step can route to; only sign-in, equipment and
 * critical-error pages carry data.
 */
package com.elvilio.mobile.module.bootstrap

sealed class NavigationModel {

    /**
     * The message is optional: the no-argument constructor leaves it null.
     */
    class SignInPage : NavigationModel {
        var message: String? = null

        constructor()
        constructor(message: String?) {
            this.message = message
        }
    }

    class MainPage : NavigationModel()

    class EquipmentPage(val equipmentId: Int) : NavigationModel()

    class NoInternetPage : NavigationModel()

    class CantRegisterDevicePage : NavigationModel()

    class AccountBlockedPage : NavigationModel()

    class CriticalErrorPage(val exception: Exception) : NavigationModel()

    class AppNotSupportedPage : NavigationModel()
}
