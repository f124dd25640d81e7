/*
 * Shows the details of one equipment history event as a page. newInstance stores the event id in
 * the fragment arguments, and onViewCreated reads that id back, fetches the matching EventModel
 * from FactoryModel and wraps it in an EventModelViewDecorator. The decorator supplies the title,
 * icon and each property string, and rows whose value is null are hidden. Taps on the street view
 * and media buttons go to the optional EventFragmentListener, which is looked up only when the tap
 * happens.
 */
package com.elvilio.mobile.module.history.equipment.pagerEvents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.history.R
import com.elvilio.mobile.module.history.equipment.FactoryModel
import com.elvilio.mobile.module.history.equipment.decorators.EventModelViewDecorator
import com.elvilio.mobile.module.history.equipment.interfaces.EventFragmentListener
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.HistoryViewModel
import com.elvilio.mobile.module.ui.view.PropertyItemView

class EquipmentHistoryEventFragment : Fragment() {
    lateinit var title: TextView
    lateinit var subTitle: TextView
    lateinit var btnStreetView: AppCompatImageButton
    lateinit var buttonVideo: AppCompatImageButton

    lateinit var finishAt: PropertyItemView
    lateinit var startAt: PropertyItemView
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

    lateinit var icon: ImageView
    /**
     * This is assigned only in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EventModel
    var historyModel: HistoryViewModel? = null
    private var eventFragmentListener: EventFragmentListener? = null

    lateinit var decorator: EventModelViewDecorator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_equipment_history_event, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = view.findViewById(R.id.title)
        subTitle = view.findViewById(R.id.time)
        btnStreetView = view.findViewById(R.id.btnStreetView)
        buttonVideo = view.findViewById(R.id.buttonVideo)
        icon = view.findViewById(R.id.icon)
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


        // requireArguments throws if no argument bundle was set, which happens when the fragment
        // is built with its constructor instead of newInstance.
        val eventId = requireArguments().getString(EVENT_ID)

        // Stops view setup with an IllegalStateException when the bundle has no string under
        // EVENT_ID.
        checkNotNull(eventId) { "Event id isn't present" }

        // If FactoryModel finds no model for this id, this throws, and the message includes the id
        // so the failing page can be told apart.
        viewModel = checkNotNull(
            FactoryModel.getEventModel(this, eventId)
        ) {
            "ViewModel is not exist (eventId:$eventId)"
        }

        historyModel = FactoryModel.getHistoryModel(this)

        // The listener is read at tap time through a safe call, so a tap before
        // setEventFragmentListener is called does nothing, and a later listener still receives
        // later taps.
        btnStreetView.setOnClickListener {
            eventFragmentListener?.onShowStreetView(viewModel)
        }

        decorator = EventModelViewDecorator(viewModel)
        title.text = decorator.title
        subTitle.text = decorator.subTitle
        icon.setImageResource(decorator.imageResId)

        // The media button appears only when the model reports media, so onShowMedia is reachable
        // only for events that have media.
        buttonVideo.visibility = if (viewModel.hasMedia) {
            View.VISIBLE
        } else {
            View.GONE
        }

        buttonVideo.setOnClickListener { eventFragmentListener?.onShowMedia(viewModel) }

        // A paired event shows only the time of its other half. A start event shows only a finish
        // time and hides its own start, while an end event shows only a start time. Events that
        // are not paired hide both rows.
        if( decorator.isPairEvent ) {
            if (decorator.isStartEvent) {
                setValueToProp(startAt, null)
                setValueToProp(finishAt, decorator.finishAt)
            } else {
                setValueToProp(startAt, decorator.startAt)
                setValueToProp(finishAt, null)
            }
        } else {
            setValueToProp(startAt, null)
            setValueToProp(finishAt, null)
        }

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

        properties = view.findViewById(R.id.properties)
        // Adds one extra row per temperature sensor after the fixed rows in the layout. The
        // container comes from a freshly inflated view each time, so rows do not pile up when the
        // view is recreated.
        for (sensor in decorator.temperatureSensors) {
            val propView = PropertyItemView(requireContext())
            propView.setTitle(sensor.name)
            propView.setValue(HelperFormat.temperature(sensor.value))
            properties.addView(propView)
        }
    }

    /**
     * A null value hides the row and any other value shows it. An empty string still shows the
     * row, with an empty value.
     */
    fun setValueToProp(item: PropertyItemView, value: String?) {
        if(value == null) {
            item.visibility = View.GONE
        } else {
            item.visibility = View.VISIBLE
            item.setValue(value)
        }
    }

    fun getEventFragmentListener(): EventFragmentListener? {
        return eventFragmentListener
    }

    /**
     * Each call replaces the previous listener; only one listener is held at a time.
     */
    fun setEventFragmentListener(eventFragmentListener: EventFragmentListener) {
        this.eventFragmentListener = eventFragmentListener;
    }

    companion object {
        const val EVENT_ID = "eventId"

        /**
         * Creating the fragment through this method puts the id in the arguments under EVENT_ID,
         * where onViewCreated expects it.
         */
        fun newInstance(eventId: String): EquipmentHistoryEventFragment {
            val args = Bundle()
            args.putString(EVENT_ID, eventId)
            val fragment = EquipmentHistoryEventFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
