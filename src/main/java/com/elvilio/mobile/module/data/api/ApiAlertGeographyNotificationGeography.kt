/*
 * Serializable id and name, defaulting to 0 and null.
 */
package com.elvilio.mobile.module.data.api

import java.io.Serializable

data class ApiAlertGeographyNotificationGeography(
    var id: Int = 0,
    var name: String? = null
) : Serializable
