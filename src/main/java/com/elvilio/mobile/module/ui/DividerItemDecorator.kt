/*
 * Draws a divider drawable across a RecyclerView's padded width, directly below each visible child
 * except the last, after the items have been drawn.
 */
package com.elvilio.mobile.module.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecorator(
    private val divider: Drawable,
    private val height: Int = 0
) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * Loads list_divider, throwing IllegalStateException if it is absent, and rounds the float
         * height to whole pixels; for example 1.6 becomes 2.
         */
        fun create(context: Context, height: Float = 0f): DividerItemDecorator {
            val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.list_divider, null)
                ?: throw IllegalStateException("R.drawable.list_divider is not found")
            return DividerItemDecorator(drawable, height = height.roundToInt())
        }
    }

    private fun dividerHeight(): Int {
        return if (height > 0) height else divider.intrinsicHeight
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // no divider is drawn below the last child
        val childCount = parent.childCount - 2

        // With 4 children the range is 0..2, so children 0 to 2 get dividers; with one child or
        // none the range is empty.
        for (i in 0..childCount) {
            val child: View = parent.getChildAt(i)
            val top = child.bottom + ((child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            val bottom = top + dividerHeight()
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
