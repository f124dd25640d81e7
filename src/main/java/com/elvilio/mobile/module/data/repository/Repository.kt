/*
 * Keeps an in-memory map of items keyed by id and supplies it as RxJava streams, with subclasses
 * providing the id, server and database operations. Reads try memory first, and otherwise fetch
 * from the server, save to the database and then to memory, falling back to the database if any
 * step fails. Each save to memory compares the new list with the previous map and emits every item
 * on the add, update or remove subject.
 */
package com.elvilio.mobile.module.data.repository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject

abstract class Repository<T>(
        val remoteRepository: RemoteRepository,
        val localRepository: LocalRepository
) {
    /**
     * A null map means nothing is cached yet, which makes getFromMemory fail and getItems call
     * fetch.
     */
    var hashItems: HashMap<Int, T>? = null
    var updateStream: PublishSubject<T> = PublishSubject.create()
    var removeStream: PublishSubject<T> = PublishSubject.create()
    var addStream: PublishSubject<T> = PublishSubject.create()

    abstract fun getTag(): String

    abstract fun getItemId(item: T): Int
    abstract fun getFromServer(): Single<List<T>>
    abstract fun saveToDatabase(items: List<T>): Single<List<T>>
    abstract fun getFromDatabase(): Single<List<T>>
    abstract fun clearFromDatabase(): Single<Boolean>

    fun getUpdateStreamById(id: Int): Observable<T> {
        return updateStream.filter { id == getItemId(it) }
    }

    fun findById(id: Int): T? {
        hashItems?.get(id)?.let { return it }

        return null
    }

    fun getById(id: Int): Single<T?> {
        // findById only sees the map, so the linear scan over the loaded list covers the database
        // fallback, which returns items without filling the map.
        return getItems().map { items ->
            findById(id) ?: items.firstOrNull { getItemId(it) == id }
        }
    }

    fun getItems(): Single<List<T>?> {
        return getFromMemory()
                .onErrorResumeNext { fetch() }
    }

    /**
     * An error from the server call, the database save or the memory save all lead to the database
     * copy being returned as is.
     */
    fun fetch(): Single<List<T>> {
        return getFromServer()
                .flatMap { saveToDatabase(it) }
                .flatMap { saveToMemoryFromServer(it) }
                .onErrorResumeNext {
                    it.printStackTrace()
                    getFromDatabase()
                }
    }

    // A null result (nothing cached yet) makes the Single fail, so getItems falls back to fetch()
    private fun getFromMemory(): Single<List<T>?> = Single.fromCallable { hashItems?.values?.let { ArrayList(it) } }

    fun saveToMemoryFromDB(items: List<T>?): Single<List<T>> {
        return saveToMemory(items!!)
    }

    fun saveToMemoryFromServer(items: List<T>): Single<List<T>> {
        return saveToMemory(items)
    }

    /**
     * Items still present in oldItems after the loop were not in the new list, so they are emitted
     * as removals; for example, old ids {1,2} with new ids [2,3] emit update 2, add 3, remove 1,
     * and the map ends as {2,3}.
     */
    fun saveToMemory(items: List<T>): Single<List<T>> {
        var oldItems = hashItems
        hashItems = hashMapOf()
        if (oldItems == null) oldItems = hashMapOf()

        items.forEach {
            val itemId = getItemId(it)
            if (oldItems[itemId] != null) {
                hashItems?.remove(itemId)
                hashItems?.put(itemId, it)
                onUpdateItem(it)
                // Removing the matched id here keeps it out of the removals emitted below; a
                // repeated id later in the same list is therefore emitted as an add.
                oldItems.remove(itemId)
            } else {
                hashItems?.put(itemId, it)
                onAddItem(it)
            }
        }

        oldItems.values.forEach {
            onRemoveItem(it)
        }

        return Single.just(hashItems?.values?.let { ArrayList(it) } ?: listOf())
    }

    fun onUpdateItem(item: T?) {
        item?.let {
            updateStream.onNext(it)
        }
    }

    fun onRemoveItem(item: T?) {
        item?.let {
            removeStream.onNext(it)
        }
    }

    fun onAddItem(item: T?) {
        item?.let {
            addStream.onNext(it)
        }
    }

    /**
     * Emits a removal for every cached item and resets the map to null so the next getItems goes
     * to the server; it returns true whether or not anything was cached.
     */
    fun clearFromMemory(): Single<Boolean> {
        return Single.fromCallable {
            hashItems?.let { items ->
                items.values.forEach {
                    onRemoveItem(it)
                }

                hashItems = null

                true
            } ?: true
        }

    }


    /**
     * Both clears must finish before the result is emitted, which is always true; an error from
     * either one fails the returned Single.
     */
    fun clearData(): Single<Boolean> {
        return Single.zip(clearFromMemory(), clearFromDatabase(),
                BiFunction { t1: Boolean, t2: Boolean -> true })
    }

}
