/*
 * A compact equipment header: icon, name, group, a speed badge and an immobilizer state view.
 * setEquipment wraps the entity in an EquipmentDecorator and passes the decorator's values to the
 * child views. It also hands the raw entity to ImmobilizerStateView. Text fields are hidden when
 * they have no value, and a click listener set on this view also goes to the inner parent layout.
 * The child views are found once during construction, so each constructor must run initComponent
 * before any setter is called.
 */
package com.elvilio.mobile.module.equipment.ui

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.EquipmentDecorator
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.ui.view.BadgeView

class EquipmentLightHeader : LinearLayout {

    private lateinit var group: TextView
    private lateinit var name: TextView
    private lateinit var speed: BadgeView
    private lateinit var icon: ImageView
    private lateinit var parent: ConstraintLayout
    private lateinit var immobilizerStateView: ImmobilizerStateView

    constructor(context: Context) : super(context) {
        initComponent()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponent()
    }

    private fun initComponent() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.fragment_equipment_light_header, this)
        speed = findViewById(R.id.eq_speed)
        group = findViewById(R.id.eq_group)
        name = findViewById(R.id.eq_name)
        icon = findViewById(R.id.icon)
        parent = findViewById(R.id.parent_item)
        immobilizerStateView = findViewById(R.id.eq_immobilizer)
    }

    /**
     * The icon, name, group and speed all come from one decorator, so all four match the same
     * entity state.
     */
    fun setEquipment(equipment:EquipmentEntity) {
        val decorator = EquipmentDecorator(equipment)
        setIcon(decorator.getIcon(context))
        setName(decorator.model.name)
        setGroup(decorator.model.groupName)
        setSpeed(decorator.getSpeed(), decorator.getHeading())
        immobilizerStateView.setEquipment(equipment)
    }

    private fun setName(value: String?) {
        setViewValue(name, value)
    }

    private fun setGroup(value: String?) {
        // A null or blank group shows the ungrouped string, so the group line is never hidden.
        setViewValue(group, if (value.isNullOrBlank()) context.getString(R.string.ungrouped) else value)
    }

    private fun setSpeed(speed: String?, heading: String?) {
        // For example, the speed "40" and the heading "N" become "40 N". If either value is empty,
        // only the speed is shown, and an empty speed hides the badge.
        if (!TextUtils.isEmpty(speed) && !TextUtils.isEmpty(heading)) {
            setSpeed("$speed $heading")
        } else
            setSpeed(speed)
    }

    fun setSpeed(speed: String?) {
        this.speed.setText(speed)
        this.speed.visibility =
            if (TextUtils.isEmpty(speed)) View.GONE else View.VISIBLE
    }

    fun setIcon(value: Bitmap?) {
        icon.setImageBitmap(value)
        icon.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    /**
     * Only null hides the view. An empty string still makes it visible, with blank text.
     */
    fun setViewValue(dataView: TextView, text: String?) {
        text?.let {
            dataView.visibility = View.VISIBLE
            dataView.text = text
            return
        }
        dataView.visibility = View.GONE
    }

    /**
     * The inner layout gets the same listener, so taps on it reach the caller too.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        parent.setOnClickListener(l)
    }
}
