/*
 * Shows one legend entry for a sensor chart: a color swatch, a title and a min/max text, on a
 * background that switches between active and inactive drawables. Both constructors inflate the
 * layout into this view and look up the three child views, so the setters rely on initComponent
 * having run. The color and the visibility flag are kept in fields. setColor paints only the
 * swatch, and setIsVisible only swaps the background.
 */
package com.elvilio.mobile.module.tempsensors.tabCharts.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.elvilio.mobile.module.tempsensors.R

class LegendLabelView : ConstraintLayout {
    private var mColor = ContextCompat.getColor(context, R.color.darkGray)
    private var mDisabledColor = ContextCompat.getColor(context, R.color.lightGray)
    /**
     * Starts false, so a new label shows the inactive background until setIsVisible(true) is
     * called.
     */
    private var mIsVisible: Boolean = false
    private var mActiveDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.bg_sensor_legend_item_active)
    private var mInactiveDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.bg_sensor_legend_item_inactive)

    lateinit var formView: View
    lateinit var titleView: TextView
    lateinit var minmaxView: TextView

    constructor(context: Context) : super(context) {
        initComponent()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponent()
    }

    fun setTitle(value: String?) = titleView.setText(value)

    fun setMinMax(value: String?) = minmaxView.setText(value)

    fun getTitle(): String? = titleView.text?.toString()

    fun getColor(): Int = mColor

    /**
     * Only the swatch view takes the color; the background drawable stays as it was.
     */
    fun setColor(value: Int) {
        mColor = value
        formView.setBackgroundColor(mColor)
    }

    fun getIsVisible(): Boolean = mIsVisible

    fun setIsVisible(value: Boolean) {
        mIsVisible = value
        updateColorUI()
    }

    private fun initComponent() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.temp_chart_legend_label, this)
        mColor = ContextCompat.getColor(context, R.color.darkGray)

        formView = findViewById(R.id.labelForm)
        titleView = findViewById(R.id.title)
        minmaxView = findViewById(R.id.minmax)

        updateColorUI()
    }

    /**
     * Reads only mIsVisible, so the swatch color set by setColor is left untouched.
     */
    private fun updateColorUI() {
        if (mIsVisible) {
            background = mActiveDrawable
        } else {
            background = mInactiveDrawable
        }
    }
}
