/*
 * Recycler adapter that inflates directions_compose_item rows. It binds each point, its adapter
 * position and the shared listener into the row's data binding.
 */
package com.elvilio.mobile.module.directions.selectPoints

import com.elvilio.mobile.module.directions.R
import com.elvilio.mobile.module.directions.databinding.DirectionsComposeItemBinding
import com.elvilio.mobile.module.directions.selectPoints.model.DirectionViewModel
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter

class DirectionsAdapter(val listener: DirectionItemListener) : AbstractRecyclerAdapter<DirectionViewModel>() {
    private var variableId = 0
    private val itemLayoutId = R.layout.directions_compose_item

    override fun getItemLayoutId() = itemLayoutId

    override fun getVariableId(): Int = variableId

    /**
     * The holder's binding is cast to DirectionsComposeItemBinding, so getItemLayoutId must keep
     * returning that layout's id.
     */
    override fun bind(model: DirectionViewModel, holder: AbstractRecyclerAdapter.BindingHolder, position: Int) {
        val binding = holder.binding as DirectionsComposeItemBinding
        binding.vm = model
        binding.index = position
        binding.listener = listener
    }
}
