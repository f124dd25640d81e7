/*
 * Backs the lock repository with a REST service for queries and a socket channel for live updates.
 * Searches and activation requests each unwrap the response envelope to its inner payload. Socket
 * messages are pushed into one shared PublishSubject, which every caller of
 * getRequestsUpdateStream observes. A PublishSubject emits only to observers present at push time,
 * so updates that arrived earlier are not replayed.
 */
package com.elvilio.mobile.module.data.repository.electromechanicalLocks

import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLock
import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLockActivationRequest
import com.elvilio.mobile.module.data.server.ApiElectromechanicalLocksService
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

class ElectricLocksRepositoryImpl(
    val api: ApiElectromechanicalLocksService,
    socketClient: ActionCableSocketClient
) : ElectricLocksRepository {


    override fun get(filter: ElectricLocksRepository.SearchFilter): Single<List<ApiElectromechanicalLock>> {
        // An unset equipmentId gives an empty list rather than a list holding null; for example,
        // equipmentId 7 sends [7].
        val equipmentIds = arrayListOf<Int>().apply {
            filter.equipmentId?.let { add(it) }
        }

        // The fixed arguments 0 and 200 are passed on every call, and no further pages are
        // requested.
        return api
            .getLocks(equipmentIds, 0, 200)
            .map { it.electromechanical_locks }
    }

    override fun createRequest(electromechanicalLockId: Int): Single<ApiElectromechanicalLockActivationRequest> {
        return api
            .createActivationRequest(electromechanicalLockId)
            .map { item ->
                item.electromechanical_lock_activation_request
            }
    }

    private val updateStream: PublishSubject<ApiElectromechanicalLockActivationRequest> = PublishSubject.create()
    /**
     * Declared after updateStream, so the subject is already initialized before the listener can
     * forward anything into it.
     */
    private val socketListener = ElectromechanicalLocksSocketListener(socketClient) { item -> updateStream.onNext(item) }
    private val observerCount = AtomicInteger(0)

    // The socket channel is only subscribed while someone observes the stream
    override fun getRequestsUpdateStream(): Observable<ApiElectromechanicalLockActivationRequest> {
        // These hooks run once per observer and keep a count, so the shared channel is left
        // only when the last observer disposes.
        return updateStream
            .doOnSubscribe {
                // getAndIncrement returns the old count, so only the change from 0 to 1 joins the
                // channel; later observers just raise the count.
                if (observerCount.getAndIncrement() == 0) socketListener.subscribe()
            }
            .doOnDispose {
                if (observerCount.decrementAndGet() == 0) socketListener.unsubscribe()
            }

    }

}
