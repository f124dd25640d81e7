package com.elvilio.mobile.module.bootstrap

import android.app.Activity

/**
 * Checks the store for a newer version before the boot screen goes on; the listener is told when
 * the app may continue.
 */
interface InAppUpdate {
    fun start(activity: Activity, listenerContinue: OnInAppUpdateListener)
    fun onActivityResult(resultCode: Int)
    fun onDestroy()

    fun interface OnInAppUpdateListener {
        fun onAppUpDate()
    }
}
