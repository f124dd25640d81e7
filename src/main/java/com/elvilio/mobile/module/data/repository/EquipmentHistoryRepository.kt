/*
 * Supplies per-day trip and point counts for one piece of equipment, plus history settings kept in
 * shared storage. Counts come from the server and are memoized in two separate in-memory caches,
 * keyed by equipment id and time range. Construction loads the settings under "history-settings",
 * falls back to a fresh model, and writes them straight back.
 */
package com.elvilio.mobile.module.data.repository

import android.content.Context
import com.elvilio.mobile.module.data.memory.HistorySettingsModel
import io.reactivex.Single
import java.util.Calendar
import java.util.HashMap

class EquipmentHistoryRepository(
        val context: Context,
        val remoteRepository: RemoteRepository
) {
    private var sharedRepository: SharedRepository = SharedRepository(context)
    var settings: HistorySettingsModel
    var cacheTripsCount: MemoryCache<HashMap<String, Int>> = MemoryCache()
    var cachePointsCount: MemoryCache<HashMap<String, Int>> = MemoryCache()

    init {
        settings = sharedRepository.getObject<HistorySettingsModel>("history-settings", HistorySettingsModel::class.java)
                ?: HistorySettingsModel()
        // Saving right after loading stores the default model on first run.
        saveSettings()
    }

    fun saveSettings() {
        sharedRepository.putObject("history-settings", settings)
    }

    // A cache miss makes fromCallable fail, which falls back to the server and caches the result
    fun getEquipmentTripsPerDay(equipmentId: Int, from: Calendar, to: Calendar): Single<HashMap<String, Int>> {
        // The key joins the id with the epoch milliseconds of both bounds, so id 7 from 1000 to
        // 2000 gives "7:1000:2000"; the same day with a different millisecond misses.
        val cacheKey = "$equipmentId:${from.time.time}:${to.time.time}"
        return Single.fromCallable<HashMap<String, Int>> {
            cacheTripsCount.get(cacheKey)
        }.onErrorResumeNext {
            remoteRepository.getEquipmentTripsPerDay(equipmentId, from, to).doOnSuccess {
                // Only successful responses are cached, so a failed server call passes its error
                // on and leaves the cache untouched.
                cacheTripsCount.put(cacheKey, it)
            }
        }
    }

    /**
     * Same flow as trips but with its own cache, so an identical key in both never collides.
     */
    fun getEquipmentPointsPerDay(equipmentId: Int, from: Calendar, to: Calendar): Single<HashMap<String, Int>> {
        val cacheKey = "$equipmentId:${from.time.time}:${to.time.time}"
        return Single.fromCallable<HashMap<String, Int>> {
            cachePointsCount.get(cacheKey)
        }.onErrorResumeNext {
            remoteRepository.getEquipmentPointsPerDay(equipmentId, from, to).doOnSuccess {
                cachePointsCount.put(cacheKey, it)
            }
        }
    }
}
