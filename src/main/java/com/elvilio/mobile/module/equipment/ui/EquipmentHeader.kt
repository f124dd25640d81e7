/*
 * A composite view that inflates the details header layout and exposes its light header and badge
 * list as child views.
 */
package com.elvilio.mobile.module.equipment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.ui.view.BadgeListView

class EquipmentHeader (context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * Both fields hold whatever findViewById returned, so each is null if the layout has no view
     * with that id.
     */
    var header: EquipmentLightHeader? = null
    var badges: BadgeListView? = null

    init {
        initComponent()
    }

    private fun initComponent() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.fragment_equipment_details_header, this)
        header = findViewById(R.id.header)
        badges = findViewById(R.id.eq_badges)
    }
}
