/*
 * Gson model of an outage notice whose block colour string decides whether it is red.
 */
package com.elvilio.mobile.module.data.api

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class ApiOutageNotification(
    var id: Int = 0,
    @SerializedName("block_color")
    var blockColor: String? = null,
    var content: String,
    var title: String
) {
    /**
     * Null-tolerant, case-sensitive comparison: a missing or lowercase colour reads as not red.
     */
    val isRed: Boolean get() = TextUtils.equals(blockColor, RED)

    companion object {
        const val RED: String = "Red"
        const val GREEN: String = "Green"
    }
}
