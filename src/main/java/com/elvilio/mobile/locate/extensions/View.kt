/*
 * View helpers for debounced click handling and for changing only selected margins.
 */
package com.elvilio.mobile.locate.extensions

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

fun View.clickWithDebounce(debounceTime: Long = 600L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // With 600 ms, a click 400 ms after the last handled one is dropped; the timestamp is
            // stored after action returns.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return else action()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {

    // Null arguments keep existing margins; non-margin layout params leave the view unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(
            left ?: p.leftMargin,
            top ?: p.topMargin,
            right ?: p.rightMargin,
            bottom ?: p.bottomMargin
        )
        layoutParams = p
    }
}
