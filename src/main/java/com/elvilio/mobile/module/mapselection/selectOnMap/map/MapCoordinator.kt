package com.elvilio.mobile.module.mapselection.selectOnMap.map

import android.content.Context
import android.location.Location
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.map.AbstractMarker
import com.elvilio.mobile.module.map.CustomSupportMapFragment
import com.elvilio.mobile.module.map.HelperMap
import com.elvilio.mobile.module.map.cluster.ClusterRenderer
import com.elvilio.mobile.module.map.layer.ClusteredEquipmentLayer
import com.elvilio.mobile.module.map.layer.ClusteredLandmarksLayer
import com.elvilio.mobile.module.map.layer.GeofenceLayer
import com.elvilio.mobile.module.mapselection.R
import com.elvilio.mobile.module.mapselection.databinding.MapSelectFragmentBinding
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.PointItem
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem
import io.reactivex.disposables.Disposable
import kotlin.math.max

/**
 * Wrapper and controller for the google map.
 *
 * @param selectListener callback listener to call back to the presenter after a pin has been selected on the map
 */
class MapCoordinator(
  private val fragment: MapCoordinatorFragment,
  private var onTapFabMyLocation: (() -> Unit)? = null,
  private var onSelectMapItem: ((PointItem) -> Unit)? = null,
  var selectListener: MapCoordinatorSelectListener?,
  var dataSource: MapCoordinatorDataSource,
  var onMapReady: OnMapReadyCallback? = null
) :
  OnMapReadyCallback, Disposable {

  /**
   * used for setting up maps
   */
  private var googleMap: GoogleMap? = null

  /**
   * A map fragment to add to the fragment view port.
   */
  private val mapFragment: CustomSupportMapFragment = CustomSupportMapFragment()

  /**
   * The map layers that show on the google map screen.
   */
  lateinit var equipmentLayer: ClusteredEquipmentLayer
  lateinit var landmarksLayer: ClusteredLandmarksLayer
  lateinit var geofenceLayer: GeofenceLayer
  lateinit var clusterManager: ClusterManager<AbstractMarker>

  /**
   * These accessors throw whenever the fragment has no binding, view lifecycle owner or child
   * fragment manager.
   */
  private inline val context: Context get() = binding.root.context!!
  private inline val binding: MapSelectFragmentBinding get() = fragment.binding!!
  private inline val viewLifecycleOwner: LifecycleOwner get() = fragment.getViewLifecycleOwner()
  private inline val fragmentManager: FragmentManager get() = fragment.getChildFragmentManager()

  private var _isDisposed = false

  /**
   * Throws if read before onMapReady or after dispose, because both leave googleMap null.
   */
  private inline val _googleMap: GoogleMap get() = googleMap!!

  init {
    // Add a map fragment to the viewport.
    this.fragmentManager
      .beginTransaction()
      .replace(R.id.map, mapFragment, "map")
      .disallowAddToBackStack()
      .runOnCommit {
        // set up the on map ready callback once the map fragment is attached
        mapFragment.getMapAsync(this)
      }
      .commit()
  }

  fun setOnMapReadyCallback(onMapReady: OnMapReadyCallback?) {
    this.onMapReady = onMapReady
  }

  /**
   * Callbacks for map events
   */
  fun onMapLongClick(latLng: LatLng) {
    selectListener?.selectPoint(latLng)
  }


  fun onPolygonClick(polygon: Polygon) {
    val bounds = HelperMap.createBounds(polygon)
    // The cast throws unless the polygon's tag is a GeofenceEntity.
    selectListener?.selectGeofence(polygon.tag as GeofenceEntity, bounds)
  }

  /**
   * Inform the presenter when an item on the map has been selected.
   */
  fun onEquipmentSelect(eq: EquipmentEntity, latLng: LatLng) {
    selectListener?.selectEquipment(eq, latLng)
  }

  fun onLandmarkSelect(landmark: LandmarkEntity, latLng: LatLng) {
    selectListener?.selectLandmark(landmark, latLng)
  }

  /**
   * Zoom the map to an items location
   */
  inline fun zoomTo(item: SearchViewModelItem, animate: Boolean = true) {
    zoomTo(item.location, animate)
  }

  inline fun zoomTo(cluster: Cluster<AbstractMarker>, animate: Boolean = true) {
    val bounds = HelperMap.createBounds(cluster)
    zoomTo(bounds, animate)
  }

  fun zoomTo(point: LatLng, animate: Boolean = true) {
    if (animate) {
      // Single points always use a fixed zoom of 16.
      googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(point, 16f))
    } else {
      googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 16f))
    }
  }

  fun zoomTo(bounds: LatLngBounds, animate: Boolean = true) {
    if (animate) {
      // With zero padding the bounds fill the map edge to edge.
      googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    } else {
      googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }
  }

  /**
   * Zoom the map to the current location
   */
  fun zoomToMyLocation(position: LatLng) {
    val gm = googleMap ?: return
    // The zoom only ever goes up to street level and never out: at zoom 12 the camera moves to 17,
    // while at zoom 19 it stays at 19.
    val zoom = max(gm.cameraPosition.zoom, 17f)
    val position = CameraPosition.Builder().target(position).zoom(zoom).build()
    gm.animateCamera(CameraUpdateFactory.newCameraPosition(position))
  }

  /**
   * Figure out what item on the map was selected
   */
  fun onMarkerClickListener(m: Marker): Boolean {
    val item = m.tag
    if (item != null) {
      if (item is Cluster<*>) {
        // Tapping a cluster jumps straight to its bounds with no animation instead of selecting
        // anything.
        zoomTo(item as Cluster<AbstractMarker>, false)
      } else if (item is EquipmentEntity) {
        this.onEquipmentSelect(item, m.position)
      } else if (item is LandmarkEntity) {
        this.onLandmarkSelect(item, m.position)
      }
    }
    // Returning true marks the click as handled, so the map's default marker behaviour does not
    // run.
    return true
  }

  /**
   * google map is ready and should be initialized.
   */
  override fun onMapReady(googleMap: GoogleMap) {
    this.googleMap = googleMap

    // setup map and callbacks
    with(googleMap) {
      setOnMapLongClickListener(::onMapLongClick)
      setOnPolygonClickListener(::onPolygonClick)
      setOnMarkerClickListener(::onMarkerClickListener)
    }

    // load layers
    clusterManager = createClusterManager(googleMap)
    geofenceLayer = GeofenceLayer(googleMap)
    equipmentLayer = ClusteredEquipmentLayer(clusterManager, googleMap)
    landmarksLayer = ClusteredLandmarksLayer(clusterManager, googleMap)

    // Observables and observers
    dataSource.liveMapSettings.observe(mapFragment.viewLifecycleOwner, this::updateMapSettings)
    dataSource.liveEquipment.observe(mapFragment.viewLifecycleOwner, this::setEquipment)
    dataSource.liveLandmarks.observe(mapFragment.viewLifecycleOwner, this::setLandmarks)
    dataSource.liveGeofences.observe(mapFragment.viewLifecycleOwner, this::setGeofences)
    dataSource.liveSelectedItem.observe(mapFragment.viewLifecycleOwner, this::onSelectItem)

    googleMap.setOnMyLocationClickListener(::onSelectMyLocation)
    this.binding.fabMyLocation.setOnClickListener { onTapFabMyLocation?.invoke() }

    // The external callback runs last, so it sees a map with layers, listeners and observers
    // already in place.
    onMapReady?.onMapReady(googleMap)
  }

  fun onSelectMyLocation(location: Location) {
    selectListener?.selectMyLocation(LatLng(location.latitude, location.longitude))
  }

  /**
   * Map settings have changed, update the users map.
   */
  fun updateMapSettings(setting: MapSettingsEntity) {
    HelperMap.setupMapUI(_googleMap, setting)
    equipmentLayer.setShowMarkerLabels(setting.showEquipmentLabels)
    landmarksLayer.setShowMarkerLabels(setting.showLandmarkLabels)
    // The location button is hidden with GONE rather than INVISIBLE, so it takes no layout space.
    binding.fabMyLocation.visibility = if(setting.showMyLocation) View.VISIBLE else View.GONE
  }

  fun onSelectItem(item: PointItem) {
    onSelectMapItem?.invoke(item)
  }

  /**
   * Equipment data has been retrieved.  update the map.
   */
  fun setEquipment(items: List<EquipmentEntity>) {
    equipmentLayer.setItems(items)
  }

  /**
   * Landmark data has been retrieved.  update the map.
   */
  fun setLandmarks(items: List<LandmarkEntity>) {
    landmarksLayer.setItems(items)
  }

  /**
   * Geofence data has been retrieved.  update the map.
   */
  fun setGeofences(items: List<GeofenceEntity>) {
    geofenceLayer.setItems(items)
  }


  /**
   * Create the cluster manager.
   * Sets up the clustering algorithm (view based, sized to the map view) and
   * the renderer that knows how to deal with the clusters.
   */
  fun createClusterManager(map: GoogleMap): ClusterManager<AbstractMarker> {
    val cm = ClusterManager<AbstractMarker>(context, map)
    val cr = ClusterRenderer(context, map, cm)
    // Passes 3 as the minimum cluster size to the renderer.
    cr.setMinClusterSize(3)
    cm.setAlgorithm(
      NonHierarchicalViewBasedAlgorithm(
        mapFragment.requireView().width,
        mapFragment.requireView().height
      )
    )
    cm.renderer = cr
    cm.setAnimation(true)
    // This replaces any earlier camera idle listener on the map. The cluster manager has to be
    // told when the camera settles so it can recluster.
    map.setOnCameraIdleListener {
      cm.onCameraIdle()
      cr.updateZoomLevel(map.cameraPosition.zoom)
    }
    return cm
  }

  override fun dispose() {
    selectListener = null
    // Removes everything drawn on the map before the reference is dropped.
    googleMap?.clear()
    googleMap = null
    _isDisposed = true
  }

  override fun isDisposed(): Boolean = _isDisposed
}
