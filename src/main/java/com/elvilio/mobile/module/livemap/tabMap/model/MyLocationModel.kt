/*
 * Mutable latitude/longitude pair with an optional address; implements Serializable.
 */
package com.elvilio.mobile.module.livemap.tabMap.model

import java.io.Serializable

data class MyLocationModel(
    var latitude: Double,
    var longitude: Double,
    var address: String? = null
) : Serializable
