/*
 * Fragment helpers for finding the navigation controller and passing results between back-stack
 * entries via saved state handles.
 */
package com.elvilio.mobile.locate.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

@Deprecated("Do not use this helper. Will be removed")
fun Fragment.requireNavController(): NavController {
    // With no view created yet, this is null and the exception below is thrown.
    val findNavController = view?.let { Navigation.findNavController(it) }
    return findNavController ?: throw IllegalStateException("Fragment $this does not have Navigation controller")
}

fun <T> Fragment.getNavigationResult(key: String = "result") : T? {
    return NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.get<T>(key)
}

fun <T> Fragment.getNavigationResultLiveData(key: String = "result"): MutableLiveData<T>? {
    return NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
}

/**
 * Writes to the previous entry, which reads it via getNavigationResult with the same key after a
 * pop; returns null when none exists.
 */
fun <T> Fragment.setNavigationResult(result: T, key: String = "result"): Unit? {
    return NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle?.set(key, result)
}
