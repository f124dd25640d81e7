/*
 * Looks up tasks through ApiService. Range queries convert both dates to server text first. A
 * single task is fetched with the list-by-ids query, using a one-element list.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.locate.screens.history.media.api.ApiMediaDeviceTask
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.server.ApiService

import io.reactivex.Single

import java.util.Date

class MediaTaskRepositoryImpl(
    private val apiService: ApiService
) : MediaTaskRepository {

    override fun getTasks(equipmentId: Int, from: Date, to: Date): Single<List<ApiMediaDeviceTask>> {
        val fromText = HelperDate.dateFormatToServer(from)
        val toText = HelperDate.dateFormatToServer(to)
        return apiService.getMediaDeviceTasks(equipmentId, fromText, toText)
            .map { it.tasks }
    }

    override fun getTask(id: String): Single<ApiMediaDeviceTask?> {
        // Emits null rather than an error when the server returns no task for the id.
        return apiService.getMediaDeviceTasks(listOf(id))
            .map { it.tasks.firstOrNull() }
    }
}
