/*
 * Keeps the live video volume choice in private shared preferences and defaults to on when nothing
 * is stored; writes use apply, so they are saved in the background.
 */
package com.elvilio.mobile.module.livestreaming.player

import android.content.Context
import android.content.SharedPreferences
import com.elvilio.mobile.module.core.helper.ResourceProvider

class PropertyStorage {

    private val pref: SharedPreferences = context.getSharedPreferences("live.video", Context.MODE_PRIVATE)

    private val context
        get() = ResourceProvider.context ?: error("Context is null")

    var volumeEnabled: Boolean
        get() = pref.getBoolean("enableVolume", true)
        set(value) {
            pref.edit().putBoolean("enableVolume", value).apply()
        }
}
