/*
 * Receives exceptions thrown while a camera update is being applied.
 */
package com.elvilio.mobile.module.livemap.tabMap

fun interface CameraUpdateWrapperErrorListener {
    fun onCameraUpdateError(e: Throwable)
}
