/*
 * Pairs an event type's numeric id with its name; the id defaults to zero.
 */
package com.elvilio.mobile.module.data.api

data class ApiEventType(
        var id: Int = 0,
        var name: String
)
