/*
 * Gathers the data for the landmark edit screen as one Single. The landmark is either read by id
 * or built new for the current account, and it is zipped with the landmark groups into a Result.
 * Zip emits once, after both sources succeed, and fails if either one fails.
 */
package com.elvilio.mobile.module.landmark.edit.usecase

import com.elvilio.mobile.module.data.api.ApiGroup
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.GroupsRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class FetchUseCase @Inject constructor(private val landmarksRepository: LandmarksRepository,
                                       private val groupsRepository: GroupsRepository,
                                       private val appRepository: AppRepository) {

    fun fetch(landmarkId: Int?): Single<Result> =
        Single.zip(
            fetchLandmark(landmarkId),
            groupsRepository.getLandmarkGroups(),
            BiFunction(
                ::Result))

    /**
     * A null id stands for a landmark that has not been saved yet, so nothing is read from the
     * repository and the Single succeeds at once.
     */
    private fun fetchLandmark(id: Int?): Single<LandmarkEntity> {
        return if (id != null) {
            landmarksRepository.getItem(id)
        } else {
            // New landmark: only the account is set, the rest keeps its defaults
            val accountId = appRepository.accountId
            Single.just(LandmarkEntity(accountId = accountId))
        }
    }

    data class Result (
            var landmark: LandmarkEntity,
            var groups: List<ApiGroup>)
}
