/*
 * Draws geofences straight onto the GoogleMap as clickable, tinted polygons without clustering. It
 * keeps them by geofence id so that clear and setItems can remove them.
 */
package com.elvilio.mobile.module.map.layer

import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.map.HelperMap

class GeofenceLayer(googleMap: GoogleMap?) {

    private val polygons = HashMap<Int, Polygon>()

    var googleMap: GoogleMap? = googleMap

    fun requireMap(): GoogleMap {
        return checkNotNull(googleMap)
    }

    fun setItems(items: List<GeofenceEntity>) {
        clear()

        items.forEach {
            // Only setItems records the polygon and tags it, so polygons made by calling addItem
            // directly are not removed by clear.
            val item = addItem(it)
            item.tag = it
            polygons[it.id] = item
        }
    }

    fun addItem(item: GeofenceEntity): Polygon {
        val options = PolygonOptions()
            .addAll(HelperMap.decodeGeofencePoints(item))
            .clickable(true)

        val color = item.getColor()
        // An alpha of 100 out of 255 makes the fill translucent, while the outline uses the full
        // color at a width of 1 pixel.
        options.fillColor(ColorUtils.setAlphaComponent(color, 100))
        options.strokeColor(color)
        options.strokeWidth(1f)

        return requireMap().addPolygon(options)
    }

    fun clear() {
        polygons.values.forEach {
            it.remove()
        }
        polygons.clear()
    }

    fun dispose() {
        clear()

        // After this, addItem throws through requireMap.
        googleMap = null
    }
}
