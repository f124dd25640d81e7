/*
 * Wraps an equipment entity as a search item named after the equipment, subtitled with its group
 * and placed at the coordinate HelperMap derives for it. listOf keeps only entities that have a
 * GPS position before it wraps them.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.search.model

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.helpers.HelperEquipment
import com.elvilio.mobile.module.map.HelperMap

class EquipmentItem(val equipmentEntity: EquipmentEntity) :
    SearchViewModelItem() {
    val equipmentId = equipmentEntity.id
    override val name: String = equipmentEntity.name
    override val location: LatLng
    override val subTitle: String? = equipmentEntity.groupName

    init {
        // A missing coordinate throws IllegalStateException, so an item never exists without a
        // location.
        location = HelperMap.getEquipmentLatLng(equipmentEntity)
            ?: throw IllegalStateException("Equipment $equipmentId doesn\'t have location")
    }

    override fun getIcon(context: Context): Drawable {
        // The icon is built as a bitmap by HelperEquipment's stateless builder and wrapped with
        // the context's resources.
        return BitmapDrawable(
            context.resources,
            HelperEquipment.getStatelessIconBuilder(context, equipmentEntity).build()
        )
    }

    companion object {
        fun listOf(items: List<EquipmentEntity>): List<EquipmentItem> {
            return items.filter { HelperEquipment.getGpsPosition(it) != null }
                .map { EquipmentItem(it) }
        }
    }

}
