/*
 * Wraps a RecyclerView with pull-to-refresh and an empty-state placeholder in one
 * ConstraintLayout. Both constructors inflate the component layout into this view and look up its
 * three children. After that, callers set adapters on the exposed recyclerView and drive the view
 * through setLoading and setEmptyList.
 */
package com.elvilio.mobile.module.immobilizer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvilio.mobile.module.immobilizer.R
import com.elvilio.mobile.module.ui.view.EmptyList

class ExtendedListView : ConstraintLayout {

    lateinit var recyclerView: RecyclerView
        private set
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
        private set
    private lateinit var emptyList: EmptyList

    constructor(context: Context) : super(context) {
        initComponent()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initComponent()
    }

    /**
     * Inflating with this as root attaches the layout's children directly to this view.
     * checkNotNull throws IllegalStateException if an id is missing from the layout, so
     * construction fails rather than leaving a lateinit field unset.
     */
    private fun initComponent() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.component_extended_list_view,
            this
        )
        recyclerView = checkNotNull(findViewById<RecyclerView>(R.id.recycler_view))
        emptyList = checkNotNull(findViewById<EmptyList>(R.id.empty_list))
        swipeRefreshLayout = checkNotNull(findViewById<SwipeRefreshLayout>(R.id.refresh))

        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun setLoading(isShow: Boolean) {
        swipeRefreshLayout.isRefreshing = isShow
    }

    /**
     * The placeholder and the list are kept mutually exclusive, and GONE rather than INVISIBLE
     * lets the visible one take the freed space.
     */
    fun setEmptyList(isShow: Boolean) {
        emptyList.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        recyclerView.visibility = if (isShow) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
