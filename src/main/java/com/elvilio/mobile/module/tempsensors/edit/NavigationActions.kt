/*
 * Events the edit view model emits; Back closes the screen.
 */
package com.elvilio.mobile.module.tempsensors.edit

sealed class NavigationActions {
    object Back : NavigationActions()
}
