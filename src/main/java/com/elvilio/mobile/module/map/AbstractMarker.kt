/*
 * Base for cluster items whose subclasses must implement two hooks, one taking MarkerOptions and
 * one taking the rendered Marker.
 */
package com.elvilio.mobile.module.map

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem

abstract class AbstractMarker : ClusterItem {
    abstract fun onBeforeClusterItemRendered(markerOptions: MarkerOptions)
    abstract fun onClusterItemRendered(marker: Marker)
}
