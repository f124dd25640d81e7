/*
 * Touch listener that feeds every event into a GestureDetector and turns its callbacks into the
 * two click lambdas.
 */
package com.elvilio.mobile.module.ui

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class DoubleTapListener(
    context: Context,
    val onDoubleClick: () -> Unit,
    val onSingleClick: () -> Unit
) : View.OnTouchListener {

    private val playerGestureDetector: GestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleClick.invoke()
                return true
            }

            // Fires only after the double-tap timeout passes without a second tap, so single
            // clicks arrive late and never fire for a tap that becomes a double click.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onSingleClick.invoke()
                return super.onSingleTapConfirmed(e)
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return super.onSingleTapUp(e)
            }
        })

    /**
     * The detector's result decides whether the view consumes the event.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return playerGestureDetector.onTouchEvent(event)
    }
}
