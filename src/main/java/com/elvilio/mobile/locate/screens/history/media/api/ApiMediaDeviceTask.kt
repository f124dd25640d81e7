/*
 * Describes a device media task as an id, a status and its files, and classifies the status for
 * callers. It is Serializable, so every property has a default and can be built with no arguments.
 */
package com.elvilio.mobile.locate.screens.history.media.api

import com.elvilio.mobile.module.data.api.ApiMediaDeviceTaskFile
import com.elvilio.mobile.module.data.api.ApiMediaTaskStatus

import java.io.Serializable

data class ApiMediaDeviceTask(
    var id: String = "",
    var status: ApiMediaTaskStatus = ApiMediaTaskStatus.WAITING,
    var files: List<ApiMediaDeviceTaskFile> = listOf()
) : Serializable {

    fun isError(): Boolean {
        return status === ApiMediaTaskStatus.ERROR
    }

    fun isLoading(): Boolean {
        return status === ApiMediaTaskStatus.WAITING ||
                status === ApiMediaTaskStatus.DOWNLOADING ||
                status === ApiMediaTaskStatus.CREATED
    }

    fun isCompleted(): Boolean {
        return status === ApiMediaTaskStatus.COMPLETED
    }

    /**
     * Checks the same three statuses as isLoading, so the two always agree.
     */
    fun isInProgress(): Boolean {
        return status in listOf(
            ApiMediaTaskStatus.WAITING,
            ApiMediaTaskStatus.DOWNLOADING,
            ApiMediaTaskStatus.CREATED
        )
    }
}
