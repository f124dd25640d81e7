/*
 * Loads country and state lists from the server as RxJava Singles, keeping each list in shared
 * companion fields so that later calls skip the network. Countries are sorted by ordinal before
 * caching, while states are cached as a single list and filtered per country on each request.
 */
package com.elvilio.mobile.module.equipment.edit.dialog

import com.elvilio.mobile.module.data.api.ApiCountry
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.repository.CountryRepository
import com.elvilio.mobile.module.data.server.ApiCountryService
import io.reactivex.Single

class CountryRepositoryImpl(private val server: ApiCountryService): CountryRepository {
    /**
     * The cache is read when this method is called, not on subscribe. The sort and doOnSuccess
     * chain onto the else branch only, so a cache hit returns the stored, already sorted list.
     */
    override fun getCountries(): Single<List<ApiCountry>> = countriesCache.let { cached ->
        if (cached != null)  Single.just(cached) else server.getCountries().map { it.countries }
        .map{ countries -> countries.sortedBy { it.ordinal }}.doOnSuccess { countriesCache = it }
    }

    private fun getRegions(): Single<List<ApiCountryService.ApiCountryState>> = statesCache.let { cached ->
        if (cached!= null) Single.just(cached) else server.getStates(0, 200).map { it.states }.doOnSuccess { statesCache = it }
    }

    private fun mapModel(model: ApiCountryService.ApiCountryState) : ApiEquipment.ApiCountryState {
        return ApiEquipment.ApiCountryState(model.id, model.abbreviation, model.eld_abbreviation, model.name)
    }
    override fun getRegion(countryId: Int): Single<List<ApiEquipment.ApiCountryState>> {
        // States are matched on their nested country id, so an id with no states gives an empty
        // list rather than an error.
        return getRegions().map { regions -> regions.filter { it.country.id == countryId } }
            .map { it -> it.map { mapModel(it) } }
    }

    /**
     * These companion fields are shared by every instance of this class.
     */
    companion object {
        internal var countriesCache: List<ApiCountry>? = null
        internal var statesCache: List<ApiCountryService.ApiCountryState>? = null
    }
}
