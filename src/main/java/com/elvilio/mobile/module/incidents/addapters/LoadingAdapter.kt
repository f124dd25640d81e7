/*
 * Sub-adapter for the loading row: within a ComposedRecyclerViewAdapter it claims LoadingListModel
 * items and its own ViewHolder, and it inflates list_item_loading.
 */
package com.elvilio.mobile.module.incidents.addapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.model.LoadingListModel
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

internal class LoadingAdapter : ComposedRecyclerViewAdapter.SubAdapter() {

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	) = ViewHolder(
		LayoutInflater.from(parent.context).inflate(
			R.layout.list_item_loading,
			parent,
			false
		)
	)

	/**
	 * The loading row carries no data, so binding leaves the inflated layout untouched whatever
	 * the model or position.
	 */
	override fun onBindViewHolder(
		model: RecyclerModel,
		holder: ComposedRecyclerViewAdapter.BindingHolder,
		position: Int,
	) {
		// nothing
	}

	override fun checkModelType(model: RecyclerModel) = model is LoadingListModel

	override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder) =
		holder is ViewHolder


	internal class ViewHolder(view: View) : ComposedRecyclerViewAdapter.BindingHolder(view)
}
