/*
 * Host activity contract that BaseFragment casts its activity to, for navigation, drawer, locale
 * and keyboard visibility. BaseFragment's getLiveDataKeyboardVisibility throws when no host of
 * this type is attached.
 */
package com.elvilio.mobile.module.core.etc

import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import java.util.Locale

interface RootActivity {

    fun setLanguage(language: String)

    fun getCurrentLanguage(): Locale

    fun restart()

    fun openDrawer()

    fun closeDrawer()

    fun disableDrawer()

    fun enableDrawer()

    fun getAppNavigation(): AppNavigation

    fun getNavController(): NavController

    fun getLiveDataKeyboardVisibility(): LiveData<Boolean>

}
