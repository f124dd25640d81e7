package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.data.entity.supportTicket.SupportTicketEntity
import com.elvilio.mobile.module.data.server.ApiService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Support tickets from the server, kept in the local table so a page can still be shown offline,
 * and the count of unread ticket comments, polled while the main screen runs.
 */
class SupportTicketsRepository(val db: LocalDatabase, val apiService: ApiService) {

    private val unreadCount = BehaviorSubject.createDefault(0)

    private var unreadCommentsUpdating: Disposable? = null

    // Emits after a change made here (a comment sent, a ticket created or read), so lists reload
    val observableSynchronizeTickets: PublishSubject<Long> = PublishSubject.create()

    val defaultSubscribers: Single<List<SubscriptionEmail>>
        get() = apiService.getDefaultSupportTicketSubscribers()
            .map { response -> response.subscriber_emails.map { SubscriptionEmail.fromApi(it) } }

    /**
     * Pages start at 1. When the server can't be reached, the same page is read from the tickets
     * stored before.
     */
    fun getSupportTickets(page: Int, count: Int, state: SupportTicketEntity.TicketState): Single<List<SupportTicketEntity>> =
        apiService.getSupportTickets(page, count, state.type)
            .map { response -> response.support_tickets.map { SupportTicketEntity.createFromApi(it) } }
            .doOnSuccess { db.supportTicketDao.upsert(it.toMutableList()) }
            .onErrorResumeNext { error: Throwable ->
                Single.fromCallable<List<SupportTicketEntity>> {
                    db.supportTicketDao.getTickets((page - 1) * count, count, state.type)
                }.flatMap { stored -> if (stored.isEmpty()) Single.error(error) else Single.just(stored) }
            }

    fun getSupportTicket(id: Long): Single<SupportTicketEntity> =
        apiService.getSupportTicket(id)
            .map { SupportTicketEntity.createFromApi(it.support_ticket) }
            .doOnSuccess { db.supportTicketDao.update(it) }

    /**
     * Gives the ticket as it stands after the comment was added.
     */
    fun sendTicketMessage(id: Long, text: String): Single<SupportTicketEntity> =
        apiService.sendSupportTicketAnswer(id, text)
            .flatMap { getSupportTicket(id) }
            .doOnSuccess { observableSynchronizeTickets.onNext(id) }

    fun createTicket(summary: String, description: String, equipmentIds: List<Int>, watcherIds: List<Int>): Single<SupportTicketEntity> =
        apiService.createSupportTicket(summary, description, System.getProperty("http.agent") ?: "", equipmentIds, watcherIds)
            .map { SupportTicketEntity.createFromApi(it.support_ticket) }
            .doOnSuccess { observableSynchronizeTickets.onNext(it.id) }

    /**
     * Marks every comment of the ticket read, then asks for the unread count again.
     */
    fun makeTicketCommentsRead(ticketId: Long): Single<Long> =
        apiService.getSupportTicket(ticketId)
            .flatMap { response ->
                apiService.makeTicketCommentsRead(response.support_ticket.support_ticket_comments.map { it.id })
                    .toSingleDefault(ticketId)
            }
            .flatMap { id -> fetchUnreadCount().map { id } }

    fun getObservableUnreadCount(): Observable<Int> = unreadCount

    /**
     * Polls the unread count now and then every minute until stopped. A failed poll is skipped.
     */
    fun startUpdatingUnreadComments() {
        if (unreadCommentsUpdating?.isDisposed == false) return
        unreadCommentsUpdating = Observable.interval(0, UNREAD_COUNT_PERIOD_SECONDS, TimeUnit.SECONDS)
            .flatMapMaybe { fetchUnreadCount().toMaybe().onErrorComplete() }
            .subscribe()
    }

    fun stopUpdatingUnreadComments() {
        unreadCommentsUpdating?.dispose()
        unreadCommentsUpdating = null
    }

    private fun fetchUnreadCount(): Single<Int> =
        apiService.getUnreadCountTicketComments()
            .map { it.count }
            .doOnSuccess { unreadCount.onNext(it) }

    companion object {
        private const val UNREAD_COUNT_PERIOD_SECONDS = 60L
    }
}
