/*
 * Shows a row of action buttons for one piece of equipment, plus an optional last-update label.
 * setButtons puts the list into an EquipmentActionsAdapter and picks a layout manager and end
 * margin from the list size. A button tap goes from the adapter through onClickActionItem to the
 * listener given to setClickListener. Taps that come before a listener is set, or that name any
 * other button, do nothing.
 */
package com.elvilio.mobile.module.equipment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.elvilio.mobile.locate.extensions.setMargins
import com.elvilio.mobile.module.core.extentions.dp
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.details.header.HeaderCardModel

class EquipmentActions(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs) {

    private var lastUpdate: TextView? = null
    private var recyclerView: RecyclerView? = null

    private var clickListener: OnClickListener? = null

    /**
     * Created on first use, which is the init block. Its item callback is wired to
     * onClickActionItem, so every tap in the list goes through this view.
     */
    val actionsAdapter: EquipmentActionsAdapter by lazy {
        EquipmentActionsAdapter().also {
            it.clickListener = ::onClickActionItem
        }
    }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.fragment_equipment_details_actions, this)
        lastUpdate = findViewById(R.id.eq_last_update)
        // findViewById can return null here. If it does, the adapter is never attached and
        // setButtons returns at once.
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)?.also {
            it.adapter = actionsAdapter
        }
    }

    /**
     * The listener is read at tap time, so a listener set after the buttons were bound still gets
     * the calls.
     */
    internal fun onClickActionItem(button: HeaderCardModel.Buttons) {
        when(button) {
            HeaderCardModel.Buttons.HISTORY -> clickListener?.clickHistory()
            HeaderCardModel.Buttons.IMMOBILIZER -> clickListener?.clickImmobilizer()
            HeaderCardModel.Buttons.LIVE_STREAMING -> clickListener?.clickLiveStreaming()
            else -> {}
        }
    }

    fun setClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
    }

    fun setLastUpdateTime(text: String?) {
        // Both null and "" hide the label, so it takes no space.
        lastUpdate?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        lastUpdate?.text = text
    }

    fun setButtons(items: List<HeaderCardModel.Buttons>) {
        val layout = recyclerView
            ?: return

        // The layout manager is replaced on every call. For example, 2 items give a wrapping,
        // centred flexbox row with an end margin of 16.dp, while 3 items give a horizontal linear
        // list with no end margin.
        val marginEnd = when {
            items.size <= 2 -> {
                layout.layoutManager = FlexboxLayoutManager(context,
                    FlexDirection.ROW, FlexWrap.WRAP).apply {
                    justifyContent = JustifyContent.CENTER
                }
                16.dp
            }
            else -> {
                layout.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context,
                    androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false);
                0
            }
        }
        layout.setMargins(0, 0, marginEnd, 0)
        actionsAdapter.items = items
        // The items list is replaced whole, so the adapter is told that its full data set changed.
        actionsAdapter.notifyDataSetChanged()
    }

    interface OnClickListener {
        fun clickHistory()
        fun clickImmobilizer()
        fun clickLiveStreaming()
    }
}
