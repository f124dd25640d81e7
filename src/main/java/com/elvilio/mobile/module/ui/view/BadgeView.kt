/*
 * Small colored label drawn as a CardView with a text view inside. Colors, text and corner radius
 * come first from XML attributes, or from their defaults when the view is built in code.
 * initComponent then inflates the layout and applies those values. setBadgeModel later replaces
 * the colors and text and refreshes the views, and the setters write only to the inflated child
 * views.
 */
package com.elvilio.mobile.module.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.elvilio.mobile.module.core.models.presentation.BadgeModel
import com.elvilio.mobile.module.ui.R

class BadgeView : LinearLayout {

    /**
     * Defaults used when no attribute or model supplies a value: a green card, black text and no
     * text.
     */
    private var backgroundColor = Color.GREEN
    private var text: String? = null
    private var textColor = Color.BLACK

    private var textView: AppCompatTextView? = null
    private var backgroundView: CardView? = null
    /**
     * Read in setupAttributes and copied to the card only in initComponent.
     */
    var cornerRadius = 0.0f

    constructor(ctx: Context) : super(ctx) {
        setupAttributes(null)
        initComponent()
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        setupAttributes(attrs)
        initComponent()
    }


    /**
     * Must run before initComponent, because initComponent applies the values read here. With null
     * attrs the defaults above are kept, and the radius falls back to R.dimen.corner_radius.
     */
    protected fun setupAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.BadgeView, 0, 0)
        backgroundColor =
            typedArray.getInt(R.styleable.BadgeView_badgeColor, backgroundColor)
        textColor =
            typedArray.getInt(R.styleable.BadgeView_badgeTextColor, textColor)
        text =
            typedArray.getString(R.styleable.BadgeView_badgeText)
        cornerRadius = typedArray.getDimension(
            R.styleable.BadgeView_badgeRadius,
            resources.getDimension(R.dimen.corner_radius)
        )
        // Recycled only after all reads are done.
        typedArray.recycle()
    }

    protected fun initComponent() {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.component_badge_view, this)
        textView = findViewById(R.id.text)
        backgroundView = findViewById(R.id.background)
        backgroundView?.radius = cornerRadius
        // Zero elevation so the card casts no shadow.
        backgroundView?.cardElevation = 0.0f
        // Pushes the attribute values into the views just found.
        update()
    }

    fun setBadgeModel(badgeModel: BadgeModel) {
        backgroundColor = badgeModel.backgroundColor
        text = badgeModel.text
        textColor = badgeModel.textColor
        update()
    }

    private fun update() {
        setBackgroundColor(backgroundColor)
        setText(text)
        setTextColor(textColor)
    }

    /**
     * Overrides the View method so the color goes to the card rather than to this layout. It does
     * nothing until the card has been found.
     */
    override fun setBackgroundColor(color: Int) {
        if (backgroundView != null) backgroundView!!.setCardBackgroundColor(color)
    }

    fun setText(text: String?) {
        if (textView != null) textView!!.text = text
    }

    fun setTextColor(color: Int) {
        if (textView != null) textView!!.setTextColor(color)
    }
}
