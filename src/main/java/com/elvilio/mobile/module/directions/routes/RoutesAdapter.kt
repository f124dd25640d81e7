/*
 * Shows RouteListItem rows in a recycler list through a single data-binding layout, with bind
 * assigning each item to the binding's vm property.
 */
package com.elvilio.mobile.module.directions.routes

import com.elvilio.mobile.module.directions.R
import com.elvilio.mobile.module.directions.databinding.DirectionsRouteBottomsheetRouteItemBinding
import com.elvilio.mobile.module.directions.routes.model.RouteListItem
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter

class RoutesAdapter : AbstractRecyclerAdapter<RouteListItem>() {

    private val itemLayoutId: Int = R.layout.directions_route_bottomsheet_route_item
    /**
     * Zero is returned by getVariableId; each row still receives its model because bind assigns vm
     * on the typed binding itself.
     */
    private val variableId: Int = 0

    override fun bind(model: RouteListItem, holder: BindingHolder, position: Int) {
        val binding = holder.binding as DirectionsRouteBottomsheetRouteItemBinding
        binding.vm = model

    }
    override fun getItemLayoutId(): Int {
        return itemLayoutId
    }

    override fun getVariableId(): Int {
        return variableId
    }


}
