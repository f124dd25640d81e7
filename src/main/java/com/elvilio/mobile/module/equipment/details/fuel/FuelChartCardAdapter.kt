/*
 * Sub-adapter for a composed RecyclerView that shows the fuel chart card. It accepts only
 * FuelChartCardModel models and its own ViewHolder, and inflates the card layout. On each bind it
 * connects a fresh ChartMediator to the model's LiveData, with the holder as lifecycle owner.
 * Clicks on the details button go to the optional listener.
 */
package com.elvilio.mobile.module.equipment.details.fuel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2FuelChartCardBinding
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

class FuelChartCardAdapter(
    var listener: FuelChartCardAdapterDelegate? = null
) : ComposedRecyclerViewAdapter.SubAdapter() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComposedRecyclerViewAdapter.BindingHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.fragment_equipment_details2_fuel_chart_card,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        model: RecyclerModel,
        holder: ComposedRecyclerViewAdapter.BindingHolder,
        position: Int
    ) {
        // These casts depend on checkModelType and checkHolderType having routed this pair here;
        // any other type would throw ClassCastException.
        val binding = holder.binding as FragmentEquipmentDetails2FuelChartCardBinding
        val _model = model as FuelChartCardModel
        with(binding) {

            /**
             *  init
             */
            val mediator = ChartMediator(chart)


            /**
             *  start model
             */
            _model.start()


            /**
             *  set percent flag
             */
            mediator.setIsPercent(_model.isPercent)


            /**
             *  observe entries
             */
            _model.entries.observe(holder) { items ->
                mediator.setEntries(items)
            }


            /**
             *  observe loading
             */
            _model.isLoading.observe(holder) {
                loadingWrapper.root.visibility = if (it) View.VISIBLE else View.GONE
            }


            /**
             * observe error
             */
            _model.chartError.observe(holder) {
                // A null message hides the error overlay, and any text shows it.
                if (it == null) {
                    errorWrapper.root.visibility = View.GONE
                } else {
                    errorWrapper.root.visibility = View.VISIBLE
                    errorWrapper.setMessage(it)
                }
            }


            /**
             *  listen for details click
             */
            button.setOnClickListener {
                listener?.onFuelChartDetailsClick()
            }
        }
    }

    override fun checkModelType(model: RecyclerModel): Boolean = model is FuelChartCardModel

    override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder): Boolean =
        holder is ViewHolder

    class ViewHolder(itemView: View) : ComposedRecyclerViewAdapter.BindingHolder(itemView)

}
