/*
 * Attaches a vertical DividerItemDecoration to a RecyclerView, using the list_divider drawable
 * when it loads and the library default otherwise.
 */
package com.elvilio.mobile.module.ui

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

object HelperUI {

    fun addDecorator(recyclerView: RecyclerView): DividerItemDecoration {
        val divider = DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL)
        val drawable: Drawable? = ContextCompat.getDrawable(recyclerView.context, R.drawable.list_divider)
        if (drawable != null) divider.setDrawable(drawable)
        recyclerView.addItemDecoration(divider)
        // Returned so the caller can later remove it with removeItemDecoration.
        return divider
    }
}
