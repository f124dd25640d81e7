package com.elvilio.mobile.module.ui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.core.extentions.dp

/**
 * Leaves a gap of space dp under every item but the last.
 */
class RecyclerViewVerticalSpaceItemDecoration(private val space: Float) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = space.dp
        }
    }
}
