/*
 * Represents a numbered point on the map with an optional address. Its subtitle shows formatted
 * coordinates until an address is known.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.search.model

import android.content.Context
import android.graphics.drawable.Drawable

import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.ui.HelperRoutes

class PointItem(
    private val point: LatLng,
    val index: Int,
    override val name: String
) : SearchViewModelItem() {

    override val location: LatLng
        get() = point
    override val subTitle: String?
        get() = addressString.value ?: getLocationString()

    private var image: Drawable? = null
    override fun getIcon(context: Context): Drawable? {
        return HelperRoutes.destinationDrawable(context, index)
    }

    constructor(point: LatLng, index: Int, name: String, address: String?) : this(point, index, name) {
        addressString.value = address
    }

}
