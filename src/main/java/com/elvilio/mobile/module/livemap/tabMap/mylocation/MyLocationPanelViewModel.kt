/*
 * Builds the panel's display state from a MyLocationModel: a formatted coordinate subtitle, a
 * fixed title string, and a ModelAddress set to the same coordinates, which starts an address
 * lookup through the geocoding repository during construction. The addressModel is added to
 * disposables, so it is released together with the view model. Factory carries the location model
 * as mutable state, and that state must be set before create is called.
 */
package com.elvilio.mobile.module.livemap.tabMap.mylocation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.equipment.details.address.ModelAddress
import com.elvilio.mobile.module.livemap.R
import com.elvilio.mobile.module.livemap.tabMap.model.MyLocationModel
import javax.inject.Inject

class MyLocationPanelViewModel(
    myLocationModel: MyLocationModel,
    geocodingRepository: GeocodingRepository //for ModelAddress
) : BaseViewModel() {

    val addressModel = ModelAddress(geocodingRepository)
    val title = MutableLiveData<String?>()
    val subTitle = MutableLiveData<String?>()

    init {
        // Adds the address model to BaseViewModel's disposables, so its work is disposed together
        // with this view model.
        disposables.add(addressModel)

        subTitle.value = HelperFormat.formatLatLng(
            myLocationModel.latitude,
            myLocationModel.longitude
        )

        title.value = ResourceProvider.getString(R.string.my_location)

        // The position must be set before fetchAddress, so the lookup uses these coordinates.
        addressModel.setPosition(myLocationModel.latitude, myLocationModel.longitude)
        addressModel.fetchAddress()
    }

    class Factory @Inject constructor(
        private val geocodingRepository: GeocodingRepository //for ModelAddress
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The fragment assigns this before create runs; if it is still null, requireNotNull throws
         * IllegalArgumentException.
         */
        var myLocationModel: MyLocationModel? = null

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so this factory returns a MyLocationPanelViewModel whatever
            // modelClass is asked for.
            @Suppress("UNCHECKED_CAST")
            return MyLocationPanelViewModel(
                requireNotNull(myLocationModel),
                geocodingRepository
            ) as T
        }
    }
}
