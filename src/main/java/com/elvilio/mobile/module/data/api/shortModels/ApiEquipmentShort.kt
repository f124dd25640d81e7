/*
 * Short equipment record; since every field has a default, a no-argument constructor exists and
 * fields left unset stay null or zero.
 */
package com.elvilio.mobile.module.data.api.shortModels

import com.elvilio.mobile.module.data.api.ApiTypeStatus

import java.io.Serializable

data class ApiEquipmentShort(
    var id: Int = 0,
    var name: String? = null,
    var hex_color: String? = null,
    var status: ApiTypeStatus? = null
): Serializable
