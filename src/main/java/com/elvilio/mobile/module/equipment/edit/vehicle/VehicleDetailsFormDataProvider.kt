/*
 * Callback through which the vehicle form requests regions for a chosen country.
 */
package com.elvilio.mobile.module.equipment.edit.vehicle

import com.elvilio.mobile.module.data.api.ApiCountry

interface VehicleDetailsFormDataProvider {
    fun fetchRegions(country: ApiCountry)
}
