/*
 * Compound header that inflates its own layout into this LinearLayout, caches the child views
 * once, and fills them from a LandmarkEntity. setLandmark passes each entity field to a public
 * setter, and those setters can also be called directly. Blank titles and radii hide their views,
 * and a blank group falls back to a fixed label. Because the constructors run initComponent, the
 * child fields are set before any setter is called.
 */
package com.elvilio.mobile.module.landmark.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.helpers.HelperLandmark
import com.elvilio.mobile.module.landmark.R
import com.elvilio.mobile.module.ui.view.BadgeView

class LandmarkHeader : LinearLayout {

    private var title: TextView? = null
    private var group: TextView? = null
    private var radius: BadgeView? = null
    private var icon: ImageView? = null
    private var parent: ConstraintLayout? = null

    constructor(context: Context) : super(context) {
        initComponent()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponent()
    }

    /**
     * Inflates the layout with this view as root, then looks up the children by id; both
     * constructors call it so every setter finds its views.
     */
    private fun initComponent() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.fragment_landmark_header, this)
        title = findViewById(R.id.name)
        group = findViewById(R.id.group_name)
        radius = findViewById(R.id.radius)
        icon = findViewById(R.id.icon)
        parent = findViewById(R.id.parent_item)
    }

    /**
     * Registers the listener both on this view and on the inner parent item, so taps handled by
     * the inner item reach the same listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        parent!!.setOnClickListener(l)
    }

    fun setLandmark(landmark: LandmarkEntity) {
        setTitle(landmark.name)
        setGroup(landmark.groupName)
        // The radius is turned into a display string by HelperFormat.distance, and the icon bitmap
        // is built from the landmark's hex color.
        setRadius(HelperFormat.distance(landmark.radius))
        setImage(HelperLandmark.getIconBuilder(context, landmark.hexColor).build())
    }

    fun setImage(image: Bitmap?) {
        icon!!.setImageBitmap(image)
    }

    fun setGroup(groupName: String?) {
        // Null, empty or whitespace-only names, such as "  ", show the ungrouped string instead.
        group?.text = if (groupName.isNullOrBlank()) context.getString(R.string.ungrouped) else groupName
    }

    fun setTitle(landmarkName: String?) {
        // A blank title sets the view to GONE, so it takes no space; the text is still assigned.
        title?.run { visibility = if (landmarkName.isNullOrBlank()) View.GONE else View.VISIBLE }
        title?.text = landmarkName
    }

    fun setRadius(radiusM: String?) {
        // Same rule as the title: a blank radius string collapses the badge.
        radius?.run { visibility = if (radiusM.isNullOrBlank()) View.GONE else View.VISIBLE }
        radius?.setText(radiusM)
    }
}
