/*
 * Presents a geofence as a search item whose name, subtitle and location are read from the entity
 * on each access. The location is the center of the geofence bounds, and the icon is the geofence
 * drawable tinted with the entity's color.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.search.model

import android.content.Context
import android.graphics.drawable.Drawable

import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.map.HelperMap
import com.elvilio.mobile.module.mapselection.R

class GeofenceItem(val geofenceEntity: GeofenceEntity) :
    SearchViewModelItem() {
    override val name: String
        get() = geofenceEntity.name
    override val subTitle: String?
        get() = geofenceEntity.groupName
    override val location: LatLng
        get() = HelperMap.toBounds(geofenceEntity).center

    override fun getIcon(context: Context): Drawable {
        // getColor throws IllegalArgumentException when hexColor cannot be parsed, and the
        // drawable lookup is asserted non-null.
        return context.getDrawable(R.drawable.ic_geofence)!!.mutate().apply {
            // The tint is applied after mutate, so other drawables loaded from the same resource
            // keep their own tint.
            setTint(geofenceEntity.getColor())
        }
    }

    companion object {
        fun listOf(items: List<GeofenceEntity>): List<GeofenceItem> {
            return items.map { GeofenceItem(it) }
        }
    }

}
