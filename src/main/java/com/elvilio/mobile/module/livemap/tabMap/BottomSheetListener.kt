/*
 * Sits between TabLiveMap and the bottom sheet's behavior. It passes state changes on to the tab
 * and snaps a settling drag to half-expanded. Its own helpers set the state directly. For 200 ms
 * after each of those calls, the hiding flag turns off the snap in onSlide so it cannot override a
 * state that was asked for in code.
 */
package com.elvilio.mobile.module.livemap.tabMap

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetListener(private val view: TabLiveMap, private val bottomSheetBehavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Set by setState and cleared 200 ms later on the main looper.
     */
    var hiding = false

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        view.onBottomSheetStateChanged(bottomSheet, newState)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (hiding) return
        // Example: a drag released at offset 0.45 while the sheet settles stops at half-expanded,
        // not at the nearest end state.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_SETTLING &&
            slideOffset > 0.3f && slideOffset < 0.6f) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    fun setState(newState: Int) {
        // When the state is already the target, nothing changes and hiding stays as it is.
        if (bottomSheetBehavior.state == newState) return
        hiding = true
        bottomSheetBehavior.state = newState
        // Each call posts its own reset, so a second call within 200 ms can have its window cut
        // short by the first call's reset.
        Handler(Looper.getMainLooper()).postDelayed({
            hiding = false
        }, 200)
    }

    fun expand() {
        setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun collapse() {
        setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    @JvmOverloads
    fun halfExpand(callback: SetStateCallback? = null) {
        setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        // The callback fires 600 ms later whatever happens, including when setState returned early
        // because the sheet was already half-expanded.
        Handler(Looper.getMainLooper()).postDelayed({
            callback?.onComplete()
        }, 600)
    }

    fun hide() {
        setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun interface SetStateCallback {
        fun onComplete()
    }

    val isHalfExpanded: Boolean
        get() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED

    val isExpanded: Boolean
        get() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    val isCollapsed: Boolean
        get() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
}
