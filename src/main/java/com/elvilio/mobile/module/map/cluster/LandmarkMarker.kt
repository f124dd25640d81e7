/*
 * Presents one landmark record as a cluster item, placed at its stored latitude and longitude with
 * its name as the title. Its radius and id are exposed for callers. The icon is built from the
 * landmark's hex colour and, when the label flag is set, framed with the name. Rendered markers
 * carry the landmark as their tag.
 */
package com.elvilio.mobile.module.map.cluster

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.helpers.HelperLandmark
import com.elvilio.mobile.module.map.AbstractMarker

class LandmarkMarker(val model: LandmarkEntity) : AbstractMarker() {

    private var isShowMarkerLabel = false

    companion object {
        var cache: LruCache<String, BitmapDescriptor> = LruCache(300)
    }

    fun setShowMarkerLabel(isShow: Boolean) {
        isShowMarkerLabel = isShow
    }

    /**
     * This is never null, because the coordinates come straight from the model.
     */
    override fun getPosition(): LatLng? {
        return LatLng(model.latitude, model.longitude)
    }

    override fun getTitle(): String {
        return model.name
    }

    override fun getSnippet(): String? {
        return null
    }

    fun getRadius(): Double {
        return model.radius
    }

    fun getId(): Int {
        return model.id
    }

    /**
     * The landmark entity, not this wrapper, becomes the tag, so click code reads the model
     * directly.
     */
    override fun onClusterItemRendered(marker: Marker) {
        marker.tag = model
    }

    override fun onBeforeClusterItemRendered(markerOptions: MarkerOptions) {
        markerOptions.icon(icon)

        // adjust the anchor for custom rendering with custom icon
        if (isShowMarkerLabel) {
            markerOptions.anchor(0.5f, 0.5f)
        } else {
            // Without a label, the point 80% across the bottom edge of the bare icon marks the
            // coordinate. With a label, the bitmap centre does.
            markerOptions.anchor(0.8f, 1.0f)
        }
    }

    val icon: BitmapDescriptor
        get() {
            // Each read builds a new bitmap from the current label flag, so that flag must be set
            // before rendering.
            val context: Context = ResourceProvider.context
                ?: return BitmapDescriptorFactory.defaultMarker()

            // create drawable
            val markerDrawable: Bitmap = HelperLandmark.getIconBuilder(context, model.hexColor).build()

            // custom marker icon
            var builder = MapMarkerIconBuilder(markerDrawable, title)
            // The landmark XAnchor of 0.3 places the layout guideline at 30% of the labelled
            // bitmap's width instead of the centre.
            builder.setShowLabel(isShowMarkerLabel)
                .setLabelStyle(MapMarkerIconBuilder.LabelStyle.LANDMARK)
                .setIconXAnchor(MapMarkerIconBuilder.XAnchor.LANDMARK)
            val customMarkerIcon = builder.build(context)

            // create bitmap descriptor
            val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(customMarkerIcon)
            return bitmapDescriptor
        }
}
