/*
 * Declares how electromechanical locks are read: a one-shot lock search, a one-shot activation
 * request for a lock, and a continuous stream of activation-request updates.
 */
package com.elvilio.mobile.module.data.repository.electromechanicalLocks

import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLock
import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLockActivationRequest
import io.reactivex.Observable
import io.reactivex.Single

interface ElectricLocksRepository {

    /**
     * In ElectricLocksRepositoryImpl.get, a null equipmentId sends an empty id list.
     */
    data class SearchFilter(
        var equipmentId: Int?
    )

    fun get(filter: SearchFilter): Single<List<ApiElectromechanicalLock>>

    fun createRequest(electromechanicalLockId: Int): Single<ApiElectromechanicalLockActivationRequest>

    fun getRequestsUpdateStream(): Observable<ApiElectromechanicalLockActivationRequest>

}
