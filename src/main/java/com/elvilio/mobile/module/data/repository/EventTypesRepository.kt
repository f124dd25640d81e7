/*
 * Loads event types, syncing them from the server into local storage on the first successful
 * getItems call of each instance and reading only from local storage after that; saves go straight
 * to local storage.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.entity.EventTypeEntity

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class EventTypesRepository(
    val remoteRepository: RemoteRepository,
    val localRepository: LocalRepository) {

    /**
     * Becomes false only after a server fetch and save succeed, so a failed sync is tried again on
     * the next getItems call.
     */
    private var needToSync = true
    var inMemory: BehaviorSubject<List<EventTypeEntity>> = BehaviorSubject.create<List<EventTypeEntity>>()

    fun getFromServer(): Single<List<EventTypeEntity>> = remoteRepository.getEventTypes().map { EventTypeEntity.fromApiModels(it) }
        .flatMap { localRepository.saveEventTypes(it) }

    fun getItems(): Single<List<EventTypeEntity>> {
        return when (needToSync) {
            // After the server list is saved, the list is read back from local storage, so callers
            // get the stored copy either way.
            true -> getFromServer().doOnSuccess { needToSync = false }.flatMap {
                localRepository.getEventTypes() }
            else -> localRepository.getEventTypes()
        }
    }

    /**
     * Keeps only entries whose visible flag is false; with three types of which one is hidden, it
     * returns just that one.
     */
    private fun filterInvisible(items: List<EventTypeEntity>): List<EventTypeEntity> = items.filter { !it.visible }

    fun getInvisibleItems(): Single<List<EventTypeEntity>> = getItems().map { filterInvisible(it) }

    fun save(model: EventTypeEntity): Single<EventTypeEntity?> = localRepository.saveEventType(model)

    fun save(models: List<EventTypeEntity>): Single<List<EventTypeEntity>> = localRepository.saveEventType(models)
}
