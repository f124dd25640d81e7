/*
 * Declares a Retrofit call that fetches property fields filtered by property type name, returned
 * in a Single.
 */
package com.elvilio.mobile.module.data.server

import com.elvilio.mobile.module.data.api.property.ApiPropertyField
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiPropertyFieldsService {

    enum class PropertyTypeName(val value: String) {
        EQUIPMENT("Equipment");

        /**
         * Retrofit turns the enum into the query value through toString, so EQUIPMENT is sent as
         * Equipment.
         */
        override fun toString() = value
    }

    data class GetPropertyFieldsResponse(
        val fields: List<ApiPropertyField>
    )

    @GET("/api/v1.3/property/fields")
    fun getFields(
        @Query("filters[property_type_names]") type: PropertyTypeName,
        @Query("page") page: Int = 0,
        @Query("per_page") perPage: Int = 200,
    ): Single<GetPropertyFieldsResponse>
}
