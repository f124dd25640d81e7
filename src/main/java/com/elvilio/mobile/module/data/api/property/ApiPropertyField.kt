/*
 * Models one property field decoded by Gson, with its selectable options and its type nested
 * inside; Serializable lets the whole tree be passed along.
 */
package com.elvilio.mobile.module.data.api.property

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApiPropertyField (
    var id: Int,
    var name: String,
    @SerializedName("method_name")
    var methodName: String?,
    @SerializedName("property_field_options")
    val options: List<ApiPropertyFieldOption> = listOf(),
    @SerializedName("property_type")
    val type: ApiPropertyFieldType
    ) : Serializable
