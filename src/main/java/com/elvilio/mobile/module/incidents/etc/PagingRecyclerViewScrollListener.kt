/*
 * Scroll listener that calls a load callback once a list scrolled downward nears its last item. It
 * casts the layout manager to LinearLayoutManager. It can fire on several consecutive scroll
 * events near the end, so the callback has to tolerate repeated calls.
 */
package com.elvilio.mobile.module.incidents.etc

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagingRecyclerViewScrollListener(
    var loadNextItems: () -> Unit,
    private val threshold: Int = 2) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls count; dy <= 0 means upward or no movement.
        if (dy <= 0) return
        recyclerView.layoutManager?.let { layoutManager ->
            val itemCount = layoutManager.itemCount
            val lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            // With 20 items and threshold 2, position 18 gives 18+2=20 and fires, while position
            // 17 gives 19 and does not.
            if (lastVisibleItemPosition + threshold >= itemCount) {
                loadNextItems.invoke()
            }
        }
    }
}
