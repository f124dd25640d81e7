/*
 * Declares the two group lookups, each returning a list of ApiGroup as a Single.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiGroup
import io.reactivex.Single

interface GroupsRepository {

    fun getEquipmentGroups(): Single<List<ApiGroup>>
    fun getLandmarkGroups(): Single<List<ApiGroup>>

}
