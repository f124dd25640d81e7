/*
 * Back-press hook that BaseFragment implements, returning false by default for every call.
 */
package com.elvilio.mobile.module.core.etc

import androidx.navigation.NavController

interface OnBackPressedListener {

    fun onBackPressed(navController: NavController): Boolean

}
