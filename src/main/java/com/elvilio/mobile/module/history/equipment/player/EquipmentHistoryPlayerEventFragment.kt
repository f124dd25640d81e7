/*
 * Shows one equipment-history event as a page. The event id travels in the arguments bundle, and
 * onViewCreated binds the views and looks the event up through FactoryModel. It then either fills
 * the page or shows the empty-list view. EventModelViewDecorator supplies the values, and each
 * nullable string decides whether its property row appears. Clicks go to an EventFragmentListener,
 * which a host sets with setEventFragmentListener; until it is set, clicks do nothing.
 */
package com.elvilio.mobile.module.history.equipment.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.equipment.FactoryModel
import com.elvilio.mobile.module.history.equipment.decorators.EventModelViewDecorator
import com.elvilio.mobile.module.history.equipment.interfaces.EventFragmentListener
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.ui.view.EmptyList
import com.elvilio.mobile.module.ui.view.PropertyItemView

class EquipmentHistoryPlayerEventFragment : Fragment() {

    lateinit var tvTitle: TextView
    lateinit var tvTime: TextView
    lateinit var btnStreetView: AppCompatImageButton
    lateinit var buttonVideo: AppCompatImageButton
    lateinit var image: AppCompatImageView
    lateinit var startAt: PropertyItemView
    lateinit var finishAt: PropertyItemView
    lateinit var eventDuration: PropertyItemView
    lateinit var speed: PropertyItemView
    lateinit var voltage: PropertyItemView
    lateinit var fuelLevel: PropertyItemView
    lateinit var batteryLevel: PropertyItemView
    lateinit var address: PropertyItemView
    lateinit var driver: PropertyItemView
    lateinit var tripDistance: PropertyItemView
    lateinit var maxSpeed: PropertyItemView
    lateinit var heading: PropertyItemView
    lateinit var batteryStatus: PropertyItemView
    lateinit var properties: LinearLayout
    lateinit var emptyList: EmptyList

    private var eventFragmentListener: EventFragmentListener? = null
    lateinit var decorator: EventModelViewDecorator
    private var viewModel: EventModel? = null

    /**
     * Must run after onViewCreated has bound every lateinit view, since it writes to all of them.
     */
    private fun setViewModel(viewModel: EventModel) {
        this.viewModel = viewModel
        this.decorator = EventModelViewDecorator(viewModel)
        image.setImageResource(decorator.imageResId)
        tvTitle.text = decorator.title
        tvTime.text = decorator.subTitle

        setValueToProp(startAt, decorator.startAt)
        setValueToProp(finishAt, decorator.finishAt)
        setValueToProp(eventDuration, decorator.eventDuration)
        setValueToProp(speed, decorator.speed)
        setValueToProp(voltage, decorator.voltage)
        setValueToProp(fuelLevel, decorator.fuelLevel)
        setValueToProp(batteryLevel, decorator.batteryLevel)
        setValueToProp(address, decorator.address)
        setValueToProp(driver, decorator.driverName)
        setValueToProp(tripDistance, decorator.tripDistance)
        setValueToProp(maxSpeed, decorator.maxSpeed)
        setValueToProp(heading, decorator.heading)
        setValueToProp(batteryStatus, decorator.batteryStatus)
        // Adds one row per temperature sensor after the fixed layout rows, with each value
        // formatted by HelperFormat.temperature.
        for (sensor in decorator.temperatureSensors) {
            val view = PropertyItemView(requireContext())
            view.setTitle(sensor.name)
            view.setValue(HelperFormat.temperature(sensor.value))
            properties.addView(view)
        }

        // The listener field is read at click time, so a listener set after this runs still gets
        // the event.
        btnStreetView.setOnClickListener {
            eventFragmentListener?.onShowStreetView(viewModel)
        }

        // GONE removes the media button's space entirely when the event has no media.
        buttonVideo.visibility = if (viewModel.hasMedia) View.VISIBLE else View.GONE
        buttonVideo.setOnClickListener {
            eventFragmentListener?.onShowMedia(viewModel)
        }

        properties.setOnClickListener {
            eventFragmentListener?.onClickEvent(viewModel)
        }
    }

    /**
     * A null value hides the row with GONE, and any non-null string, even an empty one, shows it.
     * For example, a null decorator.speed removes the speed row.
     */
    fun setValueToProp(item: PropertyItemView, value: String?) {
        if (value == null) {
            item.visibility = View.GONE
        } else {
            item.visibility = View.VISIBLE
            item.setValue(value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_equipment_history_player_event, container, false)
    }

    /**
     * Views are found before setViewModel runs; otherwise its lateinit reads would throw
     * UninitializedPropertyAccessException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvTitle = view.findViewById(R.id.title)
        tvTime = view.findViewById(R.id.time)
        btnStreetView = view.findViewById(R.id.btnStreetView)
        buttonVideo = view.findViewById(R.id.buttonVideo)
        image = view.findViewById(R.id.image)
        startAt = view.findViewById(R.id.start_at)
        finishAt = view.findViewById(R.id.finish_at)
        eventDuration = view.findViewById(R.id.event_duration)
        speed = view.findViewById(R.id.speed)
        voltage = view.findViewById(R.id.voltage)
        fuelLevel = view.findViewById(R.id.fuel_level)
        batteryLevel = view.findViewById(R.id.battery_level)
        address = view.findViewById(R.id.address)
        driver = view.findViewById(R.id.driver)
        tripDistance = view.findViewById(R.id.tripDistance)
        maxSpeed = view.findViewById(R.id.maxSpeed)
        heading = view.findViewById(R.id.heading)
        batteryStatus = view.findViewById(R.id.batteryStatus)
        properties = view.findViewById(R.id.properties)
        emptyList = view.findViewById(R.id.empty_list)

        // requireArguments throws if the fragment has no arguments. newInstance always sets them,
        // but the id stored there may be null.
        val eventId = requireArguments().getString("eventId")
        val eventModel: EventModel? = if (eventId != null) {
            FactoryModel.getEventModel(this, eventId)
        } else null

        // A null id or a null lookup result leaves the rows untouched and shows the empty-list
        // view instead.
        if (eventModel != null)  {
            setViewModel(eventModel)
            emptyList.visibility = View.GONE
        } else {
            emptyList.visibility = View.VISIBLE
        }
    }

    /**
     * The listener is kept only in a field and not in the arguments, so the host must set it on
     * each instance.
     */
    fun setEventFragmentListener(eventFragmentListener: EventFragmentListener) {
        this.eventFragmentListener = eventFragmentListener
    }

    companion object {

        /**
         * Stores the id under the "eventId" key that onViewCreated reads; a null id later leads to
         * the empty-list view.
         */
        fun newInstance(eventId: String?): EquipmentHistoryPlayerEventFragment {
            val args = Bundle()
            args.putString("eventId", eventId)

            val fragment = EquipmentHistoryPlayerEventFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
