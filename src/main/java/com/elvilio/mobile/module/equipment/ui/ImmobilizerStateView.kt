/*
 * Custom LinearLayout that shows an equipment's immobilizer state with up to three icons. A
 * settled state shows a single lock or open icon; a transition shows the starting state, a
 * progress icon and the target state. Both constructors inflate the layout into this view and bind
 * the three ImageViews, so they are ready before setEquipment can be called. setEquipment first
 * checks whether the immobilizer applies and hides the whole view if not; otherwise it picks an
 * icon pattern from the status string.
 */
package com.elvilio.mobile.module.equipment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.elvilio.mobile.module.data.Feature
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.R

class ImmobilizerStateView : LinearLayout {
    constructor(context: Context?) : super(context) {
        initComponent()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initComponent()
    }

    private lateinit var icon1: ImageView
    private lateinit var icon2: ImageView
    private lateinit var icon3: ImageView

    private val LOCKED = R.drawable.ic_immobilizer_lock
    private val PROCESS = R.drawable.ic_immobilizer_process
    private val UNLOCKED = R.drawable.ic_immobilizer_open

    private fun initComponent() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.component_immobilizer_state_view, this)

        icon1 = findViewById(R.id.icon1)
        icon2 = findViewById(R.id.icon2)
        icon3 = findViewById(R.id.icon3)
    }

    fun setEquipment(equipment: EquipmentEntity) {
        if (!isImmobilizerVisible(equipment)) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE

        // A null or unrecognised status matches no branch. The view stays visible and the icons
        // keep whatever they showed before, or the layout's initial state.
        when (equipment.immobilizer?.getStatus()) {
            "arming" -> arming()
            "disarming" -> disarming()
            "armed" -> armed()
            "disarmed" -> disarmed()
        }
    }

    /**
     * Passing null hides the icon, which lets settled states collapse the row to only icon1.
     */
    private fun setImage(image: ImageView, resId: Int?) {
        if (resId == null) {
            image.visibility = View.GONE
        } else {
            image.setImageResource(resId)
            image.visibility = View.VISIBLE
        }
    }

    /**
     * Reads left to right as the transition: currently open, in progress, becoming locked.
     * disarming mirrors this order.
     */
    private fun arming() {
        setImage(icon1, UNLOCKED)
        setImage(icon2, PROCESS)
        setImage(icon3, LOCKED)
    }

    private fun armed() {
        setImage(icon1, LOCKED)
        setImage(icon2, null)
        setImage(icon3, null)
    }

    private fun disarming() {
        setImage(icon1, LOCKED)
        setImage(icon2, PROCESS)
        setImage(icon3, UNLOCKED)
    }

    private fun disarmed() {
        setImage(icon1, UNLOCKED)
        setImage(icon2, null)
        setImage(icon3, null)
    }

    /**
     * All four conditions must hold: the feature is enabled, a device is attached, the device is
     * not suspended or deactivated, and immobilizer data is present. A null device_status passes
     * the third check because only a true result rejects.
     */
    fun isImmobilizerVisible(equipment: EquipmentEntity): Boolean =
        equipment.hasFeature(Feature.MAP_LIVE_STATE_IMMOBILIZER)
            && (equipment.device != null)
            && equipment.device?.device_status?.isSuspendedOrDeactivated() != true
            && (equipment.immobilizer != null)
}
