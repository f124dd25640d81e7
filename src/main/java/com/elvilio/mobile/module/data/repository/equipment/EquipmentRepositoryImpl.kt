/*
 * Keeps the current account's equipment list in memory and fills it first from the local database,
 * then from the server. It also publishes changes to single items on a shared update stream, and
 * every entity on that stream is written to the DAO. The three socket listeners look items up in
 * the memory list and report changes through that same stream. They are subscribed after each
 * completed fetch and unsubscribed by clearData. Create, save and delete calls go through the API,
 * then patch the memory list and the stream. A socket offline period of at least 30 s triggers a
 * server refresh.
 */
package com.elvilio.mobile.module.data.repository.equipment

import android.text.TextUtils
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.exceptions.AppException
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableList
import com.elvilio.mobile.module.data.api.toSaveModel
import com.elvilio.mobile.module.data.dao.EquipmentDao
import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.EquipmentTypesRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.data.socket.actionCable.SocketClientListener
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

class EquipmentRepositoryImpl(
    db: LocalDatabase,
    private val appRepository: AppRepository,
    private val remoteRepository: RemoteRepository,
    actionCableSocketClient: ActionCableSocketClient,
    private val typesRepository: EquipmentTypesRepository
) : EquipmentRepository,
    SocketClientListener {
    companion object {
        /**
         * Offline durations below this many milliseconds are ignored. For example, 29999 returns
         * early and 30000 schedules a refresh.
         */
        const val MAX_DISCONNECT_DURATION = 30000L
        const val TAG = "EquipmentRepository"
    }

    /**
     * Non-null once the initial load has started. getItems uses it as a guard, so the load runs at
     * most once until clearData or a failed load sets it back to null.
     */
    private var dataProviderDisposable: Disposable? = null
    private var updateInBackgroundDisposable: Disposable? = null
    /**
     * Serialized so that onNext calls from listeners, background refreshes and saves on different
     * threads are delivered one at a time. Being a BehaviorSubject, it replays the latest updated
     * entity to each new subscriber.
     */
    private val updateStream: Subject<EquipmentEntity> = BehaviorSubject.create<EquipmentEntity>().toSerialized()
    private val equipmentDao: EquipmentDao = db.equipmentDao
    /**
     * A var because clearData replaces it with a new subject. Subscribers still holding the
     * earlier subject from getItems receive nothing more.
     */
    private var inMemory: BehaviorSubject<List<EquipmentEntity>> = BehaviorSubject.create()
    private val stateCacheSocketListener: StateCacheSocketListener = StateCacheSocketListener(
        { getEquipmentByIdFromMemory(it) },
        { notifyUpdateEquipment(it) },
        actionCableSocketClient
    )
    /**
     * Unlike the other two listeners, this one looks equipment up by its immobilizer id rather
     * than by the equipment id.
     */
    private val immobilizerSocketListener: ImmobilizerSocketListener = ImmobilizerSocketListener(
        { getEquipmentByImmobilizerId(it) },
        { notifyUpdateEquipment(it) },
        actionCableSocketClient
    )
    private val alarmSocketListener: AlarmSocketListener = AlarmSocketListener(
        { getEquipmentByIdFromMemory(it) },
        { notifyUpdateEquipment(it) },
        actionCableSocketClient
    )
    private val realTimeUpdate: RealTimeUpdate = RealTimeUpdate(
        { getItemsAsList() },
        { notifyUpdateEquipment(it) }
    )
    private val saveDisposable: Disposable

    init {
        actionCableSocketClient.addListener(this)
        // Every entity pushed to updateStream is inserted into the DAO before the result moves to
        // the main thread. An error ends this subscription, and later updates are no longer
        // persisted.
        saveDisposable = updateStream
            .doOnNext { equipmentDao.insert(it) }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { onEquipmentSaveComplete(it) },
                { onError(it) }
            )
    }

    private fun getItemsAsList(): List<EquipmentEntity> {
        // Empty before the first load finishes and after clearData.
        return inMemory.value ?: listOf()
    }

    override fun getItems(): Observable<List<EquipmentEntity>> {
        if (dataProviderDisposable == null) {
            val accountId = appRepository.accountId
            // concat emits the cached list only when it is not empty, then the server list. A user
            // with cached rows sees two emissions; a user without them sees only the server one.
            dataProviderDisposable = Observable.concat(
                getFromDb(accountId).filter { it.isNotEmpty() }.toObservable(),
                getFromServer(accountId).toObservable()
            ).subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(
                    { onFetchComplete(it) },
                    {
                        // Emitting an empty list lets waiting subscribers, such as getById's
                        // firstOrError, complete instead of waiting forever. Resetting the guard
                        // lets the next getItems call retry.
                        inMemory.onNext(listOf())
                        dataProviderDisposable = null
                        onError(it)
                    }
                )
        }
        return inMemory
    }

    private fun getFromDb(accountId: Int): Single<List<EquipmentEntity>> {
        return Single
            .fromCallable { equipmentDao.getItems(accountId) }
            .onErrorReturn { listOf() }
    }

    private fun getFromServer(accountId: Int): Single<List<EquipmentEntity>> {
        return remoteRepository.getEquipment()
            .map { EquipmentEntity.fromApi(accountId, it) }
            .doOnSuccess { equipments ->
                equipmentDao.delete(accountId)
                equipmentDao.insert(equipments)
            }
    }

    private fun getEquipmentByIdFromMemory(id: Int): EquipmentEntity? {
        return inMemory.value?.firstOrNull { it.id == id }
    }


    private fun getEquipmentByImmobilizerId(id: Int): EquipmentEntity? {
        return inMemory.value?.firstOrNull { it.immobilizer?.id == id }
    }


    override fun getUpdateStream(): Observable<EquipmentEntity> {
        return updateStream
    }

    override fun getUpdateStreamById(id: Int): Observable<EquipmentEntity> {
        return updateStream.filter { it.id == id }
    }

    private fun notifyUpdateEquipment(equipment: EquipmentEntity) {
        updateStream.onNext(equipment)
    }

    override fun filterByText(text: String): Observable<List<EquipmentEntity>> {
        return getItems().map { filterByName(it, text) }
    }

    private fun filterByName(
        items: List<EquipmentEntity>,
        searchText: String
    ): List<EquipmentEntity> {
        // An empty search text means no filter and returns the same list instance.
        if (TextUtils.isEmpty(searchText)) {
            return items
        }
        val filteredList = mutableListOf<EquipmentEntity>()
        for (equipment in items) {
            // Case-insensitive substring match on the group name (a null group never matches) or
            // on the name. For example, "tra" matches "Tractor".
            if (equipment.groupName?.contains(searchText, true) == true || equipment.name.contains(
                    searchText,
                    true
                )
            ) {
                filteredList.add(equipment)
            }
        }
        return filteredList
    }

    private fun onFetchComplete(items: List<EquipmentEntity>) {
        // The size is read before emitting. The first load (previous size 0) pushes no per-item
        // updates. A later one, such as the server list following the cached list, pushes every
        // item through updateStream, which also writes each to the DAO again.
        val size = inMemory.value?.size ?: 0
        inMemory.onNext(items)
        if (size != 0) {
            for (equipment in items) {
                notifyUpdateEquipment(equipment)
            }
        }
        stateCacheSocketListener.subscribe()
        immobilizerSocketListener.subscribe()
        alarmSocketListener.subscribe()
    }

    override fun getEquipment(id: Int): EquipmentEntity? {
        return getEquipmentByIdFromMemory(id)
    }

    override fun getById(id: Int): Single<EquipmentEntity> {
        // firstOrError takes the current list if one exists, or else waits for the first load. An
        // id missing from that list fails with AppException.
        return getItems()
            .firstOrError()
            .map {
                it.firstOrNull { eq -> eq.id == id }
                    ?: throw AppException("Not found equipment with id:$id")
            }
    }

    override fun clearData(): Single<Boolean> {
        // The reset runs only when the returned Single is subscribed, not when clearData is
        // called.
        return Single.fromCallable {
            inMemory =  BehaviorSubject.create()
            dataProviderDisposable?.dispose()
            dataProviderDisposable = null
            stateCacheSocketListener.unsubscribe()
            immobilizerSocketListener.unsubscribe()
            alarmSocketListener.unsubscribe()
            true
        }
    }

    private fun onError(t: Throwable) {
        CrashlyticsLogger.log(TAG, "updateItemsFromServer", t)
    }

    override fun onSocketOfflineDuration(duration: Long) {
        if (duration < MAX_DISCONNECT_DURATION) {
            return
        }

        // Only the latest refresh survives. The timer waits 1 s, getFromServer rewrites the
        // database, each item is pushed to updateStream, and then the memory list is replaced on
        // the main thread.
        updateInBackgroundDisposable?.dispose()
        updateInBackgroundDisposable = Single
            .timer(1000L, TimeUnit.MILLISECONDS)
            .map { appRepository.accountId }
            .flatMap { getFromServer(it) }
            .doOnSuccess { items ->
                items.forEach {
                    notifyUpdateEquipment(it)
                }
            }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { items -> inMemory.onNext(items) },
                { CrashlyticsLogger.log(TAG, "onSocketOfflineDuration($duration})", it) }
            )
    }

    override fun updateEquipment(equipment: EquipmentEntity) {
        notifyUpdateEquipment(equipment)
    }

    private fun insertEquipment(equipment: EquipmentEntity) {
        // Adds the item only when its id is not already in the list, and then at the front. A null
        // list counts as not containing it, so the item becomes the sole entry.
        if (inMemory.value?.any { it.id == equipment.id } != true) {
            val newList = listOf(equipment) + (inMemory.value ?: listOf())
            equipmentDao.insert(equipment)
            inMemory.onNext(newList)
        }
    }

    override fun saveEquipment(equipment: EquipmentEntity): Single<EquipmentEntity> {
        val save = equipment.toSaveModel(typesRepository)
        val accountId = appRepository.accountId
        // New items are created on the server and added to the list before being broadcast.
        // Existing items are only broadcast, and their database copy comes from updateStream's DAO
        // write.
        return if (equipment.isNew()) {
            remoteRepository.apiService.createEquipment(save)
                .map { eq -> EquipmentEntity.fromApi(accountId, eq.equipment) }
                .doOnSuccess { insertEquipment(it) }
                .doOnSuccess { updateEquipment(it) }
        } else {
            remoteRepository.apiService.saveEquipment(equipment.id, save)
                .map { eq -> EquipmentEntity.fromApi(accountId, eq.equipment) }
                .doOnSuccess { updateEquipment(it) }
        }
    }

    override fun sync(): Single<List<EquipmentEntity>> {
        // Unlike the offline refresh, this replaces the memory list without pushing per-item
        // updates.
        return getFromServer(appRepository.accountId).doOnSuccess(inMemory::onNext)
    }

    override fun getDeletableList(equipmentId: Int): Single<ApiEquipmentDeletableList> {
        return remoteRepository.apiService.getEquipmentDeletableList(equipmentId)
            .map { eq -> eq.equipment }
    }

    private fun deleteFromMemory(equipmentId: Int) {
        val list = (inMemory.value ?: listOf()).filter { it.id != equipmentId }
        inMemory.onNext(list)
    }

    override fun delete(equipmentId: Int): Single<Boolean> {
        return remoteRepository.apiService.deleteEquipment(equipmentId)
            .map {
                // The local row and the memory entry are removed only for a successful response.
                // Otherwise the method returns false and leaves local state as it was.
                if (it.isSuccessful) {
                    equipmentDao.deleteEquipment(equipmentId)
                    deleteFromMemory(equipmentId)
                }
                it.isSuccessful
            }
    }

    private fun onEquipmentSaveComplete(e: EquipmentEntity) {

    }
}
