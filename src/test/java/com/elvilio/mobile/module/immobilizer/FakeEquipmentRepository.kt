/*
 * Provides an EquipmentRepository over a fixed in-memory list, plus a pair of helpers that put Rx
 * work on the test thread. Reads answer at once from the list. Writes echo their input or report
 * true without changing the list. The update streams and the deletable list never emit.
 * runRxOnTestThread replaces global scheduler handlers, so resetRx has to run after each test that
 * calls it.
 */
package com.elvilio.mobile.module.immobilizer

import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableList
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

/**
 * The equipment list held in memory, as the repository holds it after a sync; no live updates.
 * Used by the temperature sensor tests.
 */
class FakeEquipmentRepository(vararg equipment: EquipmentEntity) : EquipmentRepository {
    private val items = equipment.toList()
    override fun getItems(): Observable<List<EquipmentEntity>> = Observable.just(items)
    /**
     * first is evaluated before Single.just, so an unknown id throws NoSuchElementException at
     * call time instead of emitting an error.
     */
    override fun getById(id: Int): Single<EquipmentEntity> = Single.just(items.first { it.id == id })
    /**
     * This is a case-insensitive substring match, so an empty text keeps every item.
     */
    override fun filterByText(text: String): Observable<List<EquipmentEntity>> =
        Observable.just(items.filter { it.name.contains(text, ignoreCase = true) })
    override fun saveEquipment(equipment: EquipmentEntity): Single<EquipmentEntity> = Single.just(equipment)
    override fun sync(): Single<List<EquipmentEntity>> = Single.just(items)
    override fun clearData(): Single<Boolean> = Single.just(true)
    /**
     * These streams neither emit nor complete, so a subscriber just waits.
     */
    override fun getUpdateStream(): Observable<EquipmentEntity> = Observable.never()
    override fun getUpdateStreamById(id: Int): Observable<EquipmentEntity> = Observable.never()
    override fun getEquipment(id: Int): EquipmentEntity? = items.firstOrNull { it.id == id }
    override fun delete(equipmentId: Int): Single<Boolean> = Single.just(true)
    override fun getDeletableList(equipmentId: Int): Single<ApiEquipmentDeletableList> = Single.never()
    override fun updateEquipment(equipment: EquipmentEntity) {}
}

/**
 * Runs the io and main-thread schedulers of AppScheduler on the calling (test) thread.
 */
fun runRxOnTestThread() {
    // Trampoline queues work on the current thread, so a subscribe call returns only after its io
    // and main-thread steps have run.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}

fun resetRx() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}
