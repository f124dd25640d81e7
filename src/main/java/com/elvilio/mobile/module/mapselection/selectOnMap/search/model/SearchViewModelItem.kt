/*
 * Base for every search result: subclasses supply the name, location, subtitle and icon. This
 * class keeps the address in LiveData that only subclasses and setAddress write, and it formats
 * the location as a coordinate pair.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.search.model

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng

import java.io.Serializable
import java.util.Locale

abstract class SearchViewModelItem : Serializable {

    abstract val name: String
    abstract val location: LatLng
    abstract val subTitle: String?
    protected var addressString = MutableLiveData<String>()
    val liveAddressString: LiveData<String> get() = addressString

    abstract fun getIcon(context: Context): Drawable?

    fun hasAddress(): Boolean {
        // True only for a non-null, non-empty address, so text made only of whitespace still
        // counts.
        return liveAddressString.value != null && liveAddressString.value!!.length > 0
    }

    fun getLocationString(): String {
        // Formats to seven decimals in Locale.ENGLISH, e.g. latitude 48.1 and longitude 11.5 give
        // "48.1000000, 11.5000000".
        return "${String.format(Locale.ENGLISH, "%.7f", location.latitude).replace(",", ".")}, ${
            String.format(
                Locale.ENGLISH, "%.7f", location.longitude
            ).replace(",", ".")
        }"
    }

    fun setAddress(address: String?) {
        // Assigns value rather than posting, so this must run on the main thread; a null argument
        // clears the address.
        addressString.value = address?.trim { it <= ' ' }
    }
}
