/*
 * Map marker view that inflates a flag-and-flagpole layout and tints only the flag with a color
 * string. Each constructor inflates the layout, binds both images, then applies the default color.
 * Assigning color stores the value and re-tints at once.
 */
package com.elvilio.mobile.module.landmark.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.elvilio.mobile.module.landmark.R

class LandmarkMarkerView : FrameLayout {

    lateinit var flag: AppCompatImageView
    lateinit var flagpole: AppCompatImageView

    /**
     * Red by default. The setter re-runs the tint, so changing it after construction recolors the
     * flag immediately.
     */
    var color: String = "#FF0000"
        set(value) {
            field = value

            setFlagColor(value)
        }

    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.landmark_marker_view, this)

        flag = findViewById(R.id.flag)
        flagpole = findViewById(R.id.flagpole)

        setFlagColor(color)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.landmark_marker_view, this)

        flag = findViewById(R.id.flag)
        flagpole = findViewById(R.id.flagpole)

        setFlagColor(color)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflate(getContext(), R.layout.landmark_marker_view, this)

        flag = findViewById(R.id.flag)
        flagpole = findViewById(R.id.flagpole)

        setFlagColor(color)
    }

    /**
     * Color.parseColor throws on unrecognized strings, for example "red1". The catch drops that
     * error, so the flag keeps its previous tint.
     */
    private fun setFlagColor(color: String) {
        try {
            val parsedColor = Color.parseColor(color)
            flag.setColorFilter(parsedColor)
        } catch (ex: java.lang.Exception) {
            // Ignore
        }
    }
}
