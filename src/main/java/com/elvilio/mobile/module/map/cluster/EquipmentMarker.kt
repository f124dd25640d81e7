/*
 * Wraps one equipment record as a cluster item, supplying its position, title and a custom bitmap
 * icon. The icon is rebuilt from the equipment each time it is read, with a text label when the
 * label flag is set. The anchor set in onBeforeClusterItemRendered matches that same choice.
 * Rendered markers carry the equipment as their tag. getMarkerOptions builds the same options for
 * use outside clustering and returns null when the equipment has no position.
 */
package com.elvilio.mobile.module.map.cluster

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.helpers.HelperEquipment
import com.elvilio.mobile.module.map.AbstractMarker
import com.elvilio.mobile.module.map.HelperMap

class EquipmentMarker(private val equipment: EquipmentEntity) : AbstractMarker() {
    private var isShowMarkerLabel = false

    val id: Int
        get() {
            return equipment.id
        }

    fun getEquipment(): EquipmentEntity {
        return equipment
    }

    fun setShowMarkerLabel(isShow: Boolean) {
        isShowMarkerLabel = isShow
    }

    /**
     * A null here makes getMarkerOptions return null instead of options.
     */
    override fun getPosition(): LatLng? {
        return HelperMap.getEquipmentLatLng(equipment)
    }

    override fun getTitle(): String {
        return equipment.name
    }

    override fun getSnippet(): String? = null

    override fun onClusterItemRendered(marker: Marker) {
        marker.setTag(getEquipment())
    }

    override fun onBeforeClusterItemRendered(markerOptions: MarkerOptions) {
        markerOptions.icon(icon)

        // adjust the anchor for custom rendering with custom icon
        if(isShowMarkerLabel){
            markerOptions.anchor(0.5f, 0.5f)
        } else {
            markerOptions.anchor(0.5f, 1f)
        }
    }

    // Falls back to the default marker when no context is available
    val icon: BitmapDescriptor
        get() {
            // Each read builds a fresh bitmap, shaped by whatever label flag is set at that
            // moment. setShowMarkerLabel must therefore be called before the marker is rendered.
            val context: Context = ResourceProvider.context
                ?: return BitmapDescriptorFactory.defaultMarker()

            // create drawable
            val markerDrawable: Bitmap = HelperEquipment.getIconBuilder(context, equipment).build()

            // custom marker icon
            var builder = MapMarkerIconBuilder(markerDrawable, title)
            // The equipment XAnchor of 0.5 puts the layout guideline at half the width of the
            // labelled bitmap.
            builder.setShowLabel(isShowMarkerLabel)
                .setLabelStyle(MapMarkerIconBuilder.LabelStyle.EQUIPMENT)
                .setIconXAnchor(MapMarkerIconBuilder.XAnchor.EQUIPMENT)
            val customMarkerIcon: Bitmap = builder.build(context)

            // create bitmap descriptor
            val bitmapDescriptor: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(customMarkerIcon)
            return bitmapDescriptor
        }

    fun getMarkerOptions(): MarkerOptions? {
        val latLng = position
        if (latLng != null) {
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            markerOptions.icon(icon)
            // This call sets the anchor to suit the label flag. It also sets the icon again,
            // replacing the one from the previous line.
            onBeforeClusterItemRendered(markerOptions)
            return markerOptions
        }
        return null
    }
}
