/*
 * Gives a NavController a way to get view models scoped to a navigation graph.
 */
@file:JvmName("IncidentTimelineFragmentKt")

package com.elvilio.mobile.module.incidents.ui

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

/**
 * Fragments asking with the same navId get one ViewModel held by that back stack entry.
 */
inline fun <reified VM : ViewModel> NavController?.sharedViewModels(
    @IdRes navId: Int
): VM {
    return when {
        this != null -> {
            val backStackEntry = getBackStackEntry(navId)

            ViewModelProvider(backStackEntry).get(VM::class.java)
        }
        else -> {
            // A null controller fails at once.
            throw IllegalStateException("Navigation controller is not set")
        }
    }
}
