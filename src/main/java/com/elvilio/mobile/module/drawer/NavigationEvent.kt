/*
 * A closed set of navigation events whose only case is the SignIn singleton.
 */
package com.elvilio.mobile.module.drawer

sealed class NavigationEvent {
    object SignIn : NavigationEvent()
}
