/*
 * Fetches equipment and landmark groups through ApiGroupsService and keeps the first successful
 * list of each in memory for as long as the object lives. Both lookups call the same service
 * method and differ only in the type string they pass.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiGroup
import com.elvilio.mobile.module.data.server.ApiGroupsService
import io.reactivex.Single
import javax.inject.Inject

class GroupsRepositoryImpl @Inject constructor(

    private val server: ApiGroupsService

) : GroupsRepository {

    private var cacheEquipment: List<ApiGroup>? = null
    private var cacheLandmarks: List<ApiGroup>? = null

    override fun getEquipmentGroups(): Single<List<ApiGroup>> {

        // Any stored list, even an empty one, is reused. Calls made before the first fetch
        // succeeds each go to the server.
        if (cacheEquipment != null)
            return Single.just(cacheEquipment!!)

        return server.getEquipmentGroups("equipment_group", 0, 200)
                .map { it.groups }.doOnSuccess { cacheEquipment = it }

    }

    override fun getLandmarkGroups(): Single<List<ApiGroup>> {

        if (cacheLandmarks != null)
            return Single.just(cacheLandmarks!!)

        return server.getEquipmentGroups("landmark_group", 0, 200)
                .map { it.groups }.doOnSuccess { cacheLandmarks = it }

    }

}
