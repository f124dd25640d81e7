/*
 * A map marker view built from three stacked images: a shape tinted with the equipment colour, a
 * type icon, and an optional state icon. setColor stores the shape colour and looks up a
 * contrasting tint for the type icon in MarkerPalette. setType reads that stored tint, so setColor
 * has to be called before setType or the icon keeps the old tint. setState maps the STATE_
 * constants to state drawables.
 */
package com.elvilio.mobile.module.equipment.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.elvilio.mobile.module.core.icon.MarkerPalette
import com.elvilio.mobile.module.equipment.R

class EquipmentMarkerView : ConstraintLayout {

    private lateinit var shapeView: AppCompatImageView
    private lateinit var typeView: AppCompatImageView
    private lateinit var stateView: AppCompatImageView

    private var shapeColor: Int = Color.BLUE
    private var typeTintColor: Int = Color.WHITE

    constructor(context: Context) : super(context) {
        initComponent()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponent()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initComponent()
    }

    private fun initComponent() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.equipment_marker_view, this)
        shapeView = findViewById(R.id.shape)
        typeView = findViewById(R.id.eq_type)
        stateView = findViewById(R.id.status)
        // The state icon starts hidden and only appears after setState is given a known state.
        stateView.visibility = View.GONE
    }

    fun setColor(hexColor: String?) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Only null
        // falls back to blue.
        shapeColor = if (hexColor != null) Color.parseColor(hexColor) else Color.BLUE
        // The tint is the contrastColor of the first palette entry whose rgb equals the shape
        // colour exactly. If nothing matches, for example with a colour that is not in the
        // palette, the tint is white.
        typeTintColor = MarkerPalette.getPalette().filter { it.rgb == shapeColor }
            .map { it.contrastColor }
            .firstOrNull() ?: Color.WHITE
        shapeView.setColorFilter(shapeColor)
    }

    /**
     * The tint is set on the drawable before it is shown. If no drawable exists for the resource,
     * the type icon keeps its previous image.
     */
    fun setType(type: String?) {
        val iconName = EquipmentType.toResId(type)
        val drawable = ContextCompat.getDrawable(context, iconName)
            ?: return
        DrawableCompat.setTint(drawable, typeTintColor)
        typeView.setImageDrawable(drawable)
    }

    /**
     * Visibility is set before the drawable lookup. If the lookup returns null, the view stays
     * visible with its previous image.
     */
    private fun setStateIcon(@DrawableRes imageId: Int?) {
        stateView.visibility = if (imageId == null) View.GONE else View.VISIBLE

        imageId?.also {
            val drawable = ContextCompat.getDrawable(context, it)
                ?: return
            stateView.setImageDrawable(drawable)
        }
    }

    /**
     * Any value outside 1 to 4, like STATE_NONE, hides the state icon.
     */
    fun setState(state: Int) {
        when (state) {
            STATE_PLAY -> setStateIcon(R.drawable.ic_equipment_state_play)
            STATE_STOP -> setStateIcon(R.drawable.ic_equipment_state_stop)
            STATE_PAUSE -> setStateIcon(R.drawable.ic_equipment_state_pause)
            STATE_OFFLINE -> setStateIcon(R.drawable.ic_equipment_state_offline)
            STATE_NONE -> setStateIcon(null)
            else -> setStateIcon(null)
        }
    }

    companion object {
        const val STATE_NONE = 0
        const val STATE_OFFLINE = 1
        const val STATE_PAUSE = 2
        const val STATE_PLAY = 3
        const val STATE_STOP = 4
    }

}
