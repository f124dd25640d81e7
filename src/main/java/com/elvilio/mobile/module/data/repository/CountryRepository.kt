/*
 * Contract for loading the country list and, for a given country id, its states.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiCountry
import com.elvilio.mobile.module.data.api.ApiEquipment
import io.reactivex.Single

interface CountryRepository {
    fun getCountries(): Single<List<ApiCountry>>
    fun getRegion(countryId : Int) : Single<List<ApiEquipment.ApiCountryState>>
}
