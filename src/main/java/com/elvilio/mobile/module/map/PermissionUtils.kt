/*
 * Helpers for runtime permissions: request one from a fragment, read a grant out of a permission
 * result, and check fine location.
 */
package com.elvilio.mobile.module.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionUtils {

    fun requestPermission(fragment: Fragment, requestCode: Int, permission: String) {
        // The answer arrives in the fragment's onRequestPermissionsResult with the same
        // requestCode.
        fragment.requestPermissions(arrayOf(permission), requestCode)
    }

    fun isPermissionGranted(permissions: Array<String>, grantResults: IntArray, permission: String): Boolean {
        val index = permissions.indexOf(permission)
        // A permission missing from the array gives index -1 and false. getOrNull keeps a shorter
        // grantResults from throwing.
        return index >= 0 && grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
    }

    fun isPermissionLocationGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
