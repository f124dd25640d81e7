/*
 * Supplies one device identifier per install, cached in memory and in private shared preferences.
 * getUUID reads the stored value first. Only when none is stored does it take ANDROID_ID, or a
 * random UUID if that is null, and commit it so that later launches return the same string.
 */
package com.elvilio.mobile.module.helpers

import android.content.Context
import android.provider.Settings

import java.util.UUID

object DeviceHelper {
    private const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
    private var uniqueID: String? = null

    private fun getSecureId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    private fun getRandomId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Synchronized so that concurrent first calls cannot create and store two different IDs.
     */
    @Synchronized fun getUUID(context: Context): String {
        if (uniqueID == null) {
            val sharedPrefs = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE)
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null)

            if (uniqueID == null) {
                uniqueID = getSecureId(context) ?: getRandomId()

                sharedPrefs.edit().apply {
                    putString(PREF_UNIQUE_ID, uniqueID)
                    commit()
                }
            }
        }

        return uniqueID ?: throw IllegalArgumentException("Device ID is undefined")
    }
}
