/*
 * Renders the temperature sensors card. Binding starts a TemperatureSensorsCardModel and observes
 * its item list, rebuilding the card's properties container with one inflated row per item on each
 * emission. Each row shows a name, a tinted colour swatch, a min/max line and the current value,
 * which turns red when it lies outside a known limit. The card button hands the model to a
 * listener held through a weak reference.
 */
package com.elvilio.mobile.locate.screens.equipment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.elvilio.mobile.locate.screens.equipment.model.TemperatureSensorsCardModel
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2TempsensorsCardBinding
import com.elvilio.mobile.module.equipment.details.tempSensors.TempSensorsCardAdapterListener
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

import java.lang.ref.WeakReference

class TempSensorsCardAdapter(listener: TempSensorsCardAdapterListener)
    : ComposedRecyclerViewAdapter.SubAdapter() {

    class ViewHolder(itemView: View) : ComposedRecyclerViewAdapter.BindingHolder(itemView)
    /**
     * Weak reference: the button click looks the listener up with get() each time and does nothing
     * once it has been collected.
     */
    private var listener: WeakReference<TempSensorsCardAdapterListener>

    init {
        this.listener = WeakReference(listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposedRecyclerViewAdapter.BindingHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_equipment_details2_tempsensors_card, parent, false))
    }

    fun formatMinMax(context: Context, min: Double?, max: Double?): String {

        // A missing limit prints as "-". For example, min null and max 8.0 give "Min: -  Max: "
        // followed by HelperFormat.temperature(8.0), with two spaces between the halves.
        val minStr = min?.let{HelperFormat.temperature(it)} ?: "-"
        val maxStr = max?.let{HelperFormat.temperature(it)} ?: "-"
        val minFormat = String.format("Min: %s", minStr)
        val maxFormat = String.format("Max: %s", maxStr)
        return minFormat + "  " + maxFormat
    }

    fun getValueColor(
            context: Context,
            value: Double?,
            min: Double?,
            max: Double?
    ): Int {
        // The colour starts as colorPrimary and becomes warning_red only when value is non-null
        // and is above a non-null max or below a non-null min. For example, value 9.0 with limits
        // 2.0 and 8.0 is red, and 5.0 stays primary. A value equal to a limit stays primary, and a
        // null value is primary whatever the limits are.
        var colorRes = R.color.colorPrimary
        if (value != null) {
            if (max != null && value > max) {
                colorRes = R.color.warning_red
            }
            if (min != null && value < min) {
                colorRes = R.color.warning_red
            }
        }
        return ContextCompat.getColor(context, colorRes)
    }

    fun renderItems(viewGroup: ViewGroup, items: List<TemperatureSensorsCardModel.Item>) {
        // Existing rows are cleared first, so each new list replaces the rows instead of appending
        // to them.
        viewGroup.removeAllViews()
        val inflater: LayoutInflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (d in items) {
            val convertView = inflater.inflate(R.layout.fragment_equipment_details2_tempsensors_card_item, viewGroup, false)
            val title: TextView = convertView.findViewById(R.id.title)
            val chartColor: View = convertView.findViewById(R.id.chartColor)
            val subTitle: TextView = convertView.findViewById(R.id.subTitle)
            val value: TextView = convertView.findViewById(R.id.value)
            title.text = d.name
            // mutate() gives this row's background its own state, so tinting one swatch does not
            // recolour others that share the same drawable.
            chartColor.background.mutate().setTint(d.color)
            subTitle.text = formatMinMax(viewGroup.context, d.min, d.max)
            // A null reading shows "-", and getValueColor then returns colorPrimary for it.
            value.text = d.value?.let{HelperFormat.temperature(it)} ?: "-"
            value.setTextColor(getValueColor(viewGroup.context, d.value, d.min, d.max))
            viewGroup.addView(convertView)
        }
    }

    override fun onBindViewHolder(model: RecyclerModel,
                                  holder: ComposedRecyclerViewAdapter.BindingHolder,
                                  position: Int) {
        val binding = holder.binding as FragmentEquipmentDetails2TempsensorsCardBinding
        val viewModel = model as TemperatureSensorsCardModel
        viewModel.start()
        // Every emission rebuilds the container through renderItems, and a null list throws at the
        // !!.
        viewModel.items.observe(holder as LifecycleOwner) { items ->
            renderItems(binding.properties, items!!)
        }
        binding.button.setOnClickListener {
            listener.get()?.onTempSensorsClickButton(viewModel)
        }
    }

    /*
    Check if this subadapter is appropriate to show model on this position
     */
    override fun checkModelType(model: RecyclerModel): Boolean {
        return model is TemperatureSensorsCardModel
    }

    /*
    Check if exists holder is correspond to new holder type
     */
    override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder): Boolean {
        return holder is TempSensorsCardAdapter.ViewHolder
    }
}
