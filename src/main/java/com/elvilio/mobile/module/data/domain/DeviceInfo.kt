/*
 * Holds device and build details set by callers and copies them into an Android Bundle keyed by
 * the field names; null fields go in as null values.
 */
package com.elvilio.mobile.module.data.domain

import android.os.Bundle

class DeviceInfo {
    var manufacturer: String? = null
    var device_name: String? = null
    var os_version: String? = null
    var app_build: String? = null

    fun getBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("manufacturer", manufacturer)
        bundle.putString("device_name", device_name)
        bundle.putString("os_version", os_version)
        bundle.putString("app_build", app_build)
        return bundle
    }
}
