/*
 * Wraps the subscriber endpoints of ApiService as RxJava Singles, unwrapping each response to its
 * payload and converting API email records to SubscriptionEmail. Successful creations are also
 * pushed into a shared PublishSubject that other code can observe.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.ApiSubscription
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.data.server.ApiService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class SubscriptionRepository(val apiService: ApiService) {
    companion object {
        const val EMAIL_TYPE = "SubscriberEmail"
    }

    // Emits every subscriber created through createSubscriber
    private val createStream:PublishSubject<SubscriptionEmail> = PublishSubject.create()

    fun removeSubscriber(subscriptionId:Long,subscriberId:Long,type:String?):Single<ApiSubscription>{
        return apiService.removeSubscriber(subscriptionId,subscriberId,type)
                .map { it.subscription }
    }

    fun addSubscriber(subscriptionId:Long,subscriberId:Long,type:String?): Single<ApiSubscription> {
        return apiService.addSubscriber(subscriptionId,subscriberId,type)
                .map{it.subscription}
    }

    fun getSubscribers(page: Int, count: Int, emailFilter: String?) : Single<List<SubscriptionEmail>> {
        return apiService.getSubscribers(page, count, emailFilter)
                .map { it.subscriber_emails }
                .map{
                   // Each API record is converted one by one, so an empty response yields an empty
                   // list.
                   it.map { SubscriptionEmail.fromApi(it) }
                }
    }

    /**
     * Nothing is emitted until the returned Single is subscribed and succeeds, and a failure
     * reaches only this caller, not the stream.
     */
    fun createSubscriber(email: String) : Single<SubscriptionEmail> {
        return apiService.createSubscriber(email)
                .map{
                    it.subscriber_email
                }
                .map{
                    SubscriptionEmail.fromApi(it)
                }
                .doOnSuccess { createStream.onNext(it) }
    }

    /**
     * Observers receive only subscribers created after they subscribe, because a PublishSubject
     * keeps no earlier items to replay.
     */
    fun getObservableSubscriberCreated(): Observable<SubscriptionEmail>{
        return createStream
    }
}
