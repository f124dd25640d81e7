/*
 * Extends the bottom sheet behavior to record how far a touch has dragged vertically and to keep
 * lists from scrolling the sheet while it is collapsed. The intercept decision itself is always
 * left to the superclass.
 */
package com.elvilio.mobile.module.history.equipment

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehaviorFixed

class HistoryBottomSheetBehavior : BottomSheetBehaviorFixed<View> {
    var mStartY = 0f
    var yDeltaTotal = 0f
    /**
     * Defaults to true, so RecyclerView nested scrolls reach the superclass until this is set to
     * false.
     */
    var isExpandedPanel = true

    constructor() : super() {}
    /**
     * Used when the behavior is declared in a layout XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                yDeltaTotal = 0f
                mStartY = event.y
            }
            MotionEvent.ACTION_CANCEL -> yDeltaTotal = 0f
            MotionEvent.ACTION_UP -> yDeltaTotal = 0f
            MotionEvent.ACTION_MOVE -> {
                val y = event.y
                // Positive when the finger moves down: starting at y 100 and now at 160 gives 60;
                // reset to 0 on down, up and cancel.
                yDeltaTotal = y - mStartY
            }
        }
        return super.onInterceptTouchEvent(parent, child, event)
    }

    // While the panel is collapsed, nested scrolling from lists is ignored
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return if (!isExpandedPanel) {
            target !is RecyclerView && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
        } else super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    companion object {
        const val TAG = "HistoryBottomSheetBehav"
    }
}
