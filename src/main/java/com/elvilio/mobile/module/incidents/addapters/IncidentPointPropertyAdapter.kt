/*
 * Renders each IncidentPointPropertyModel into an incident_point_info_item row. bind sets the
 * model directly on the binding cast to IncidentPointInfoItemBinding, so that cast throws if the
 * row layout changes to one with another binding class.
 */
package com.elvilio.mobile.module.incidents.addapters

import androidx.annotation.LayoutRes
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.databinding.IncidentPointInfoItemBinding
import com.elvilio.mobile.module.incidents.model.IncidentPointPropertyModel
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter

class IncidentPointPropertyAdapter :
	AbstractRecyclerAdapter<IncidentPointPropertyModel>() {

	@LayoutRes
	override fun getItemLayoutId(): Int = R.layout.incident_point_info_item

	override fun getVariableId(): Int = -1

	override fun bind(
		model: IncidentPointPropertyModel,
		holder: BindingHolder,
		position: Int,
	) {
		(holder.binding as IncidentPointInfoItemBinding).setVm(model)
	}
}
