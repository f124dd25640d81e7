/*
 * Contract for loading media-device tasks: all tasks of one equipment within a date range, or one
 * task by id.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.locate.screens.history.media.api.ApiMediaDeviceTask

import io.reactivex.Single

import java.util.Date

interface MediaTaskRepository {
    fun getTasks(equipmentId: Int, from: Date, to: Date): Single<List<ApiMediaDeviceTask>>

    fun getTask(id: String): Single<ApiMediaDeviceTask?>
}
