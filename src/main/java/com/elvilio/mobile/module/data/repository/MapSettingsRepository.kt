/*
 * Caches map settings in a BehaviorSubject filled from LocalRepository, so reads after the first
 * load skip the database and live subscribers see each saved value. fetchFromDb seeds the cache.
 * save writes on the io scheduler and then pushes the stored model into the cache on the main
 * scheduler.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class MapSettingsRepository(val localRepository: LocalRepository) {

    companion object {
        const val TAG = "MapSettingsRepository"
    }

    private var disposableSave: Disposable? = null

    /**
     * Holds only the latest settings, and stays empty until the first fetch or save.
     */
    private val inMemory: BehaviorSubject<MapSettingsEntity> = BehaviorSubject.create<MapSettingsEntity>()

    fun fetchFromDb(): Observable<MapSettingsEntity> {
        return localRepository.getMapSettings()
                .doOnNext { model ->
                    inMemory.onNext(model)
                }
    }

    fun getModel(): Single<MapSettingsEntity> {
        // With an empty cache the value comes from a database read, which also fills the cache;
        // otherwise the cached model is returned without touching the store.
        return if (inMemory.value == null) {
            Single.fromObservable(fetchFromDb())
        } else {
            Single.fromCallable { inMemory.value }
        }
    }

    fun getSettings(): Observable<MapSettingsEntity> {
        // concat subscribes to inMemory only after the database read completes. inMemory then
        // replays that same model, followed by later saves. throttleLast keeps the last item in
        // each 100 ms window, so the read and its replay usually collapse into one emission.
        return Observable.concat(fetchFromDb(), inMemory)
                .throttleLast(100, TimeUnit.MILLISECONDS)
    }

    fun save(model: MapSettingsEntity) {
        // An unfinished earlier save is cancelled so that only the most recent save updates the
        // cache.
        disposableSave?.run {
            if (isDisposed.not()) dispose()
        }
        // On failure the error is only logged, and the cache keeps its previous value.
        localRepository.saveMapSettings(model)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .let { observable -> disposableSave = observable.subscribe({ newModel ->
                    inMemory.onNext(newModel)
                }, { error ->
                    CrashlyticsLogger.log(TAG, "getItems", error)
                })
                }
    }
}
