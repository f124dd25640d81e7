/*
 * A compound view that inflates the geofence header layout into itself and shows a geofence's
 * name, group, radius badge and icon tint. Both constructors run initComponent, which finds the
 * child views once. The setters then only touch those stored references. A click listener is
 * attached both to this view and to the inner constraint layout, so taps anywhere on the header
 * reach the same listener.
 */
package com.elvilio.mobile.module.geofence.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.geofence.R
import com.elvilio.mobile.module.ui.view.BadgeView

class GeofenceHeader: LinearLayout {

    private var image: ImageView? = null
    private var title: TextView? = null
    private var group: TextView? = null
    private var radius: BadgeView? = null
    private var parentLayout: ConstraintLayout? = null

    constructor(context: Context?): super(context) {
        initComponent()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initComponent()
    }

    /**
     * Must finish before any setter is used. setColor and setOnClickListener dereference the views
     * found here with !!, so they throw if the layout lacks those ids.
     */
    private fun initComponent() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.fragment_geofence_header, this)
        this.title = this.findViewById<TextView>(R.id.name)
        this.group = this.findViewById<TextView>(R.id.group_name)
        this.image = this.findViewById<ImageView>(R.id.icon)
        this.radius = this.findViewById<BadgeView>(R.id.radius)
        this.parentLayout = this.findViewById<ConstraintLayout>(R.id.parent_item)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        this.parentLayout!!.setOnClickListener(l)
    }

    fun setModel(model: GeofenceEntity) {
        setTitle(model.name)
        setGroup(model.groupName)
        // setModel always hides the radius badge, because a null value makes setRadius set it to
        // GONE.
        setRadius(null)
        setColor(model.getColor())
    }

    fun setGroup(value: String?) {
        // A null or blank group name shows the ungrouped string instead of an empty label.
        group?.text = if (value.isNullOrBlank()) context.getString(R.string.ungrouped) else value
    }

    fun setTitle(value: String?) {
        // A blank title collapses the view with GONE, so it takes no space in the layout.
        title?.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        title?.text = value
    }

    fun setRadius(value: String?) {
        radius?.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        radius?.setText(value)
    }

    fun setColor(c: Int) {
        image!!.setColorFilter(c)
    }
}
