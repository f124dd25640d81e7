/*
 * A device subscription status record made of an id, a name and a symbol.
 */
package com.elvilio.mobile.module.data.api.devices

import java.io.Serializable

data class ApiDeviceSubscriptionStatus(
        val id: Int,
        val name: String,
        val symbol: String
) : Serializable
