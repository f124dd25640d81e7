/*
 * Turns a forward geocoding result into a search item whose name is the trimmed formatted address
 * and whose location comes from the result geometry; the companion converts a whole result list.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.search.model

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.data.api.ApiForwardGeocoding
import com.elvilio.mobile.module.mapselection.R

class AddressItem(item: ApiForwardGeocoding) : SearchViewModelItem() {

    /**
     * Trimming drops every leading and trailing character at or below a space, control characters
     * included.
     */
    val address = item.formatted_address.trim { it <= ' ' }
    override val name: String = address
    override val subTitle: String? = null
    override val location: LatLng

    init {
        // postValue hands the address over later on the main thread, so liveAddressString.value
        // and hasAddress can still be empty right after construction.
        addressString.postValue(address)
        location = LatLng(item.geometry.location.latitude, item.geometry.location.longitude)
    }

    override fun getIcon(context: Context): Drawable? {
        return AppCompatResources.getDrawable(context, R.drawable.ic_map_24dp)?.apply {
            setTint(ContextCompat.getColor(context, R.color.grey))
        }
    }

    companion object {
        fun listOf(items: List<ApiForwardGeocoding>): List<AddressItem> {
            return items.map { AddressItem(it) }
        }
    }

}
