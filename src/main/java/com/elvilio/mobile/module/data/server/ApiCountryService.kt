/*
 * Declares Retrofit endpoints for countries and states, each returned as an RxJava Single, plus
 * the data classes their JSON bodies map onto.
 */
package com.elvilio.mobile.module.data.server

import com.elvilio.mobile.module.data.api.ApiCountry
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiCountryService {
    @GET("/api/v1.3/countries")
    fun getCountries(): Single<ApiCountriesResponse>

    /**
     * With no arguments, getStates requests page 0 with 200 per page, so it returns only that one
     * page.
     */
    @GET("/api/v1.3/states")
    fun getStates(
        @Query("page") page: Int = 0,
        @Query("per_page") perPage: Int = 200
    ): Single<ApiCountriesStatesResponse>


    data class ApiCountriesResponse(
        val countries: List<ApiCountry>
    )

    data class ApiCountriesStatesResponse(
        val states: List<ApiCountryState>
    )

    data class ApiCountryState(
        val id: Int,
        val name: String,
        val abbreviation: String,
        val country: ApiCountry,
        val eld_abbreviation: String?,
        val ordinal: Int
    )
}
