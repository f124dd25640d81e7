/*
 * Turns a marker bitmap and a title into the bitmap a map marker shows. Without a label it hands
 * back the input bitmap untouched. With one, it inflates a small layout holding an image and a
 * text view, and moves a guideline to the chosen horizontal fraction. It then colours the text by
 * style, measures the view and draws it into a new transparent bitmap. The setters return the
 * builder so they can be chained before build, which reads whatever they last set.
 */
package com.elvilio.mobile.module.map.cluster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.elvilio.mobile.module.map.R

class MapMarkerIconBuilder(val icon: Bitmap, val title: String) {
    enum class LabelStyle {
        EQUIPMENT,
        LANDMARK
    }

    /**
     * Each value is the fraction of the labelled layout's width at which the guideline is placed.
     */
    enum class XAnchor(val value: Float) {
        EQUIPMENT(0.5f),
        LANDMARK(0.3f)
    }

    private var mShowLabel = false

    /**
     * Defaults to 0.5, the same as the equipment value, when no anchor is set.
     */
    private var mCenterXAnchor = 0.5f
    private var mLabelStyle = LabelStyle.EQUIPMENT

    fun setShowLabel(isShow: Boolean): MapMarkerIconBuilder {
        mShowLabel = isShow
        return this
    }

    fun setIconXAnchor(value: Float): MapMarkerIconBuilder {
        mCenterXAnchor = value
        return this
    }

    fun setIconXAnchor(type: XAnchor): MapMarkerIconBuilder {
        return setIconXAnchor(type.value)
    }

    fun setLabelStyle(style: LabelStyle): MapMarkerIconBuilder {
        mLabelStyle = style
        return this
    }

    /**
     * Colours the label text and its background from the colour resources for the chosen style,
     * then makes the background about 70% opaque (180 of 255). Before API 23 the older getColor
     * without a theme is used, because the theme-aware overload only exists from that level. The
     * text view must have a background drawable, since the tint and alpha are applied to it.
     */
    private fun applyTextStyle(mContext: Context, tvText: TextView) {
        if (mLabelStyle == LabelStyle.EQUIPMENT) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                tvText.setTextColor(
                    mContext.resources.getColor(R.color.liveMap_Marker_Equipment_LabelTextColor)
                )
                tvText.background.setTint(
                    mContext.resources.getColor(R.color.liveMap_Marker_Equipment_LabelBgColor)
                )
            } else {
                tvText.setTextColor(
                    mContext.resources.getColor(
                        R.color.liveMap_Marker_Equipment_LabelTextColor,
                        null
                    )
                )
                tvText.background.setTint(
                    mContext.resources.getColor(R.color.liveMap_Marker_Equipment_LabelBgColor, null)
                )
            }
            tvText.background.setAlpha(180)
        }

        if (mLabelStyle == LabelStyle.LANDMARK) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                tvText.setTextColor(
                    mContext.resources.getColor(R.color.liveMap_Marker_Landmark_LabelTextColor)
                )
                tvText.background.setTint(
                    mContext.resources.getColor(R.color.liveMap_Marker_Landmark_LabelBgColor)
                )
            } else {
                tvText.setTextColor(
                    mContext.resources.getColor(R.color.liveMap_Marker_Landmark_LabelTextColor, null)
                )
                tvText.background.setTint(
                    mContext.resources.getColor(R.color.liveMap_Marker_Landmark_LabelBgColor, null)
                )
            }
            tvText.background.setAlpha(180)
        }
    }

    fun build(mContext: Context): Bitmap {
        // if show marker not requested, return the icon bitmap
        if (!mShowLabel) return icon

        val container = LayoutInflater.from(mContext).inflate(
            R.layout.component_marker_view_layout, null
        ) as ViewGroup
        val image = container.findViewById<ImageView>(R.id.image)
        val text = container.findViewById<TextView>(R.id.text)
        val guideline = container.findViewById<View>(R.id.guideline) as Guideline
        val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.guidePercent = mCenterXAnchor // fraction of the width

        // Assigning the params again makes the layout pick up the new guide percent.
        guideline.setLayoutParams(layoutParams)

        // The style is applied before the title is set. The order does not matter here, because
        // only colours change.
        applyTextStyle(mContext, text)

        text.text = title
        image.setImageDrawable(BitmapDrawable(mContext.resources, icon))

        // Measure the layout to determine the bitmap's size
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        container.measure(measureSpec, measureSpec)
        val width = container.measuredWidth
        val height = container.measuredHeight

        // Create a bitmap of the required size and layout the custom view on top
        container.layout(0, 0, width, height)
        // ARGB_8888 keeps an alpha channel, so the areas outside the image and text stay
        // see-through on the map.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(0x00000000) // make transparent
        val canvas = Canvas(bitmap)
        container.draw(canvas)
        return bitmap
    }
}
