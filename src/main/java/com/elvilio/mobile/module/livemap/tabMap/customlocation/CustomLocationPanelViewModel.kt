/*
 * Holds the display state for the custom location panel: a fixed title, a subtitle made from the
 * formatted latitude and longitude, and a ModelAddress that reverse-geocodes the point. Everything
 * is set up in init, and the address lookup starts as soon as the view model is built. The nested
 * Factory carries the location in a mutable param, which the caller must set before create is
 * called.
 */
package com.elvilio.mobile.module.livemap.tabMap.customlocation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.equipment.details.address.ModelAddress
import com.elvilio.mobile.module.livemap.R
import com.elvilio.mobile.module.livemap.tabMap.model.CustomLocationModel

import javax.inject.Inject

class CustomLocationPanelViewModel(
    customLocationModel: CustomLocationModel,
    geocodingRepository: GeocodingRepository
) : BaseViewModel() {

    var title: MutableLiveData<String> = MutableLiveData()
    var subTitle: MutableLiveData<String> = MutableLiveData()
    val addressModel = ModelAddress(geocodingRepository)

    init {
        // Registering addressModel with disposables lets it be released together with the view
        // model's other disposables.
        disposables.add(addressModel)
        subTitle.value = HelperFormat.formatLatLng(
            customLocationModel.latitude,
            customLocationModel.longitude
        )
        title.value = getString(R.string.custom_location_panel_title)
        // The position has to be set before fetchAddress, which looks up the address for that
        // point.
        addressModel.setPosition(customLocationModel.latitude, customLocationModel.longitude)
        addressModel.fetchAddress()
    }

    class Factory @Inject constructor(
        private val geocodingRepository: GeocodingRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * create reads this at call time, and an unset value makes requireNotNull throw an
         * IllegalArgumentException.
         */
        var param: CustomLocationModel? = null

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CustomLocationPanelViewModel(
                requireNotNull(param),
                geocodingRepository = geocodingRepository
            ) as T
        }
    }
}
