/*
 * A Long id and optional name; Serializable, with every field defaulted.
 */
package com.elvilio.mobile.module.data.api.shortModels

import java.io.Serializable

data class ApiAccountShort(
    var id: Long = 0,
    var name: String? = null
) : Serializable
