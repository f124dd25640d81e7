/*
 * Shows each MapEventModel as a row with a small, non-interactive Google map marking the event's
 * location, plus map and details buttons that hand the model to the constructor callbacks. Each
 * ViewHolder owns a MapView and forwards the RecyclerView lifecycle to it: onCreate when the
 * holder is built, onResume on attach, onPause on detach and onDestroy on release. The marker is
 * drawn only once both the GoogleMap from getMapAsync and the model's LatLng are available, by
 * whichever of the two arrives last.
 */
package com.elvilio.mobile.module.incidents.addapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elvilio.mobile.module.helpers.HelperHistoryEvent
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.databinding.IncidentDetailsListItemSimpleBinding
import com.elvilio.mobile.module.incidents.model.MapEventModel
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

internal class MapEventsAdapter(
	val showDetails: (MapEventModel) -> Unit,
	val showOnMap: (MapEventModel) -> Unit,
) : ComposedRecyclerViewAdapter.SubAdapter() {

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	) = ViewHolder(
		LayoutInflater.from(parent.context)
			.inflate(R.layout.incident_details_list_item_simple, parent, false)
	)

	override fun checkModelType(model: RecyclerModel) = model is MapEventModel

	override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder) =
		holder is ViewHolder

	override fun onBindViewHolder(
		model: RecyclerModel,
		holder: ComposedRecyclerViewAdapter.BindingHolder,
		position: Int,
	) {
		val viewHolder = holder as ViewHolder
		val eventModel = model as MapEventModel

		viewHolder.bindModel(eventModel)

		viewHolder.viewBinding.buttonMap.setOnClickListener {
			showOnMap(eventModel)
		}
		viewHolder.viewBinding.buttonDetails.setOnClickListener {
			showDetails(eventModel)
		}
	}

	override fun onViewDetachedFromWindow(holder: ComposedRecyclerViewAdapter.BindingHolder) {
		super.onViewDetachedFromWindow(holder)
		(holder as ViewHolder).viewBinding.map.onPause()
	}

	override fun onViewAttachedToWindow(holder: ComposedRecyclerViewAdapter.BindingHolder) {
		super.onViewAttachedToWindow(holder)
		(holder as ViewHolder).viewBinding.map.onResume()
	}

	override fun onRelease(holder: ComposedRecyclerViewAdapter.BindingHolder) {
		super.onRelease(holder)
		(holder as ViewHolder).clear()
	}


	internal class ViewHolder(view: View)
		: ComposedRecyclerViewAdapter.BindingHolder(view), OnMapReadyCallback {

		var mapView: MapView = itemView.findViewById(R.id.map)

		val requireContext: Context = checkNotNull(context)

		private var map: GoogleMap? = null
		private var latLng: LatLng? = null
		var marker: Marker? = null
		var model: MapEventModel? = null

		val context: Context? get() = itemView.context

		/**
		 * Recomputed on each read for the currently bound model. With no model bound yet, it asks
		 * HelperHistoryEvent for type 0.
		 */
		private val icon: BitmapDescriptor?
			get() = context?.let { HelperHistoryEvent.getBitmapIcon(it, model?.eventTypeId ?: 0) }

		val viewBinding = binding as IncidentDetailsListItemSimpleBinding


		init {
			mapView.onSaveInstanceState(bundleOf())
			mapView.onCreate(null)
			mapView.getMapAsync(this)
		}


		/**
		 * Runs on every bind, including for recycled holders. It drops the previous location and
		 * marker so the row never shows the old event's pin. It then observes the new model's
		 * LatLng with the holder as lifecycle owner and places the marker when a value arrives.
		 */
		fun bindModel(model: MapEventModel) {
			viewBinding.vm = model

			this.model = model
			model.fetchPoint()

			latLng = null
			marker?.remove()
			model.latLng.observe(this) {
				latLng = it
				setMapLocation()
			}
		}

		fun clear() {
			mapView.onDestroy()
		}

		private fun setMapLocation() {
			// Until onMapReady stores the map, nothing is drawn, and onMapReady calls back here
			// later.
			val map = map ?: return

			// The old marker is removed before the LatLng check, so a null location leaves the map
			// without a stale pin.
			marker?.remove()

			val latLng = latLng ?: return
			map.mapType = GoogleMap.MAP_TYPE_NORMAL
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
			val markerOptions = MarkerOptions()
				.position(latLng)
				.icon(icon)
			marker = map.addMarker(markerOptions)

		}

		/**
		 * Gestures are disabled and an empty click listener is installed so taps and drags on the
		 * preview do nothing; the row's buttons handle navigation instead.
		 */
		override fun onMapReady(googleMap: GoogleMap) {
			MapsInitializer.initialize(requireContext)

			map = googleMap

			googleMap.uiSettings.setMapToolbarEnabled(false)

			map?.uiSettings?.setAllGesturesEnabled(false)
			map?.setOnMapClickListener {}

			setMapLocation()
		}
	}
}
