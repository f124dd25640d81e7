/*
 * Loads equipment groups and devices in one Single, and Result keeps ordinary devices and media
 * devices in separate lists.
 */
package com.elvilio.mobile.module.equipment.create.usecase

import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.ApiGroup
import io.reactivex.Single

interface FetchUseCase {

    fun fetch(): Single<Result>

    data class Result(
        val groups: List<ApiGroup>,
        val devices: List<ApiEquipment.ApiDevice>,
        val mediaDevices: List<ApiEquipment.ApiDevice>,
    )
}
