/*
 * Compound view that inflates a layout holding a FlexboxLayout and fills it with one BadgeView per
 * BadgeModel, so badges wrap across lines. setBadges replaces the whole set on each call and keeps
 * the created views in badgeViewList in the same order.
 */
package com.elvilio.mobile.module.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.flexbox.FlexboxLayout
import com.elvilio.mobile.module.core.models.presentation.BadgeModel
import com.elvilio.mobile.module.ui.R

class BadgeListView : LinearLayout {

    var flexboxLayout: FlexboxLayout? = null
    var badgeViewList: MutableList<BadgeView> = mutableListOf<BadgeView>()

    constructor(ctx: Context?) : super(ctx) {
        initComponent()
    }

    constructor(ctx: Context?, attrs: AttributeSet?) : super(ctx, attrs) {
        initComponent()
    }

    private fun initComponent() {
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.fragment_equipment_bages, this)
        // Looked up by id in the inflated layout. setBadges uses null-safe calls on it.
        flexboxLayout = findViewById(R.id.flexLayout)
    }

    fun setBadges(items: List<BadgeModel>) {
        // Old views are removed first so repeated calls do not stack. An empty list leaves the
        // layout empty.
        flexboxLayout?.removeAllViews()
        badgeViewList.clear()
        for (model in items) {
            val badgeView: BadgeView = BadgeView(context)
            badgeView.setBadgeModel(model)
            // Padding in pixels on the right and bottom spaces the badges apart.
            badgeView.setPadding(0, 0, 10, 8)
            badgeViewList.add(badgeView)
            flexboxLayout?.addView(badgeView)
        }
    }

    companion object {
        /**
         * HOUR is 60 × 60 × 1000 milliseconds. YEAR is 3,600,000 × 24 × 365 = 31,536,000,000,
         * which is beyond Int range, hence Long.
         */
        private const val HOUR: Long = 3600000
        private const val YEAR: Long = HOUR * 24 * 365
    }
}
