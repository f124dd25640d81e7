/*
 * Incident statuses, read from and written to JSON through their lowercase snake_case names.
 */
package com.elvilio.mobile.module.data.api

import com.google.gson.annotations.SerializedName

enum class ApiIncidentStatus {
    @SerializedName("in_progress")
    IN_PROGRESS,
    @SerializedName("new")
    NEW,
    @SerializedName("resolved")
    RESOLVED,
    @SerializedName("dismissed")
    DISMISSED;

    /**
     * Returns the same text as each SerializedName, so interpolating a status gives the JSON
     * value, such as "in_progress", rather than the constant name.
     */
    override fun toString(): String {
        return when (this) {
            IN_PROGRESS -> "in_progress"
            NEW -> "new"
            RESOLVED -> "resolved"
            DISMISSED -> "dismissed"
        }
    }
}
