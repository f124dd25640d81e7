/*
 * Sub-adapter that a ComposedRecyclerViewAdapter uses for incident rows. checkModelType and
 * checkHolderType let it claim IncidentListItemModel items and its own ViewHolder, and
 * onCreateViewHolder inflates incidents_list_item. onBindViewHolder then pushes the model into the
 * data binding and wires the row click to onClickIncident.
 */
package com.elvilio.mobile.module.incidents.addapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.databinding.IncidentsListItemBinding
import com.elvilio.mobile.module.incidents.model.IncidentListItemModel
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

internal class IncidentsAdapter(
	private val onClickIncident: (IncidentListItemModel) -> Unit,
) : ComposedRecyclerViewAdapter.SubAdapter() {

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	) = ViewHolder(
		LayoutInflater.from(parent.context).inflate(
			R.layout.incidents_list_item,
			parent,
			false
		)
	)

	override fun onBindViewHolder(
		model: RecyclerModel,
		holder: ComposedRecyclerViewAdapter.BindingHolder,
		position: Int,
	) {
		val incidentModel = model as IncidentListItemModel

		(holder as ViewHolder).bind(incidentModel)
		// The listener is replaced on every bind, so a recycled row always reports the model it
		// currently shows, not the one it was first bound to.
		holder.itemView.setOnClickListener { onClickIncident(incidentModel) }
	}


	override fun checkModelType(model: RecyclerModel) = model is IncidentListItemModel

	override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder) =
		holder is ViewHolder


	internal class ViewHolder(view: View) : ComposedRecyclerViewAdapter.BindingHolder(view) {

		private val viewBinding = binding as IncidentsListItemBinding

		fun bind(model: IncidentListItemModel) {
			viewBinding.vm = model
		}
	}
}
