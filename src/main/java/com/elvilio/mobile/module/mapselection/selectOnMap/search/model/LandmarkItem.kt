/*
 * Presents a landmark as a search item whose name, subtitle and location are read from the entity
 * on each access. Its address is published through the shared address LiveData, and its icon is a
 * bitmap built from the landmark's hex color.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.search.model

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.helpers.HelperLandmark
import com.elvilio.mobile.module.map.HelperMap

class LandmarkItem(private val landmarkEntity: LandmarkEntity) : SearchViewModelItem() {
    override val name: String
        get() = landmarkEntity.name
    override val subTitle: String?
        get() = landmarkEntity.groupName
    override val location: LatLng
        get() = HelperMap.getLandmarkLatLng(landmarkEntity)

    init {
        // The address is posted rather than set, so observers receive it only after the main
        // thread handles it.
        addressString.postValue(landmarkEntity.address)
    }

    override fun getIcon(context: Context): Drawable {
        return BitmapDrawable(
            context.resources,
            HelperLandmark.getIconBuilder(context, landmarkEntity.hexColor).build()
        )
    }

    companion object {
        fun listOf(items: List<LandmarkEntity>): List<LandmarkItem> {
            return items.map { LandmarkItem(it) }
        }
    }
}
