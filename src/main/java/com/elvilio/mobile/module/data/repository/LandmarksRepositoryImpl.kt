/*
 * Serves the landmark list for the current account. The first read fetches the list once from the
 * remote repository and stores it in the local database. A successful fetch sets an in-memory sync
 * flag, after which getItems, filterByText and getItem query the DAO directly. Saves and deletes
 * go to the API, then update the local table and publish the affected entity on update or delete
 * subjects, which observers can filter by id. clearData resets the flag and the cached request, so
 * the next read fetches from the server again.
 */
package com.elvilio.mobile.module.data.repository

import android.text.TextUtils
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListAlert
import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.entity.toSaveModel
import com.elvilio.mobile.module.data.repository.exception.NotFoundException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale

class LandmarksRepositoryImpl(
    var db: LocalDatabase,
    var appRepository: AppRepository,
    var remoteRepository: RemoteRepository
) : LandmarksRepository {
    private val landmarksDao = db.landmarksDao
    private val _deleteStream: PublishSubject<LandmarkEntity> = PublishSubject.create()
    private val _updateStream: PublishSubject<LandmarkEntity> = PublishSubject.create()
    /**
     * Becomes true only after a server fetch succeeds; until then, reads wait on or start that
     * fetch.
     */
    private var isSynced = false
    private var _fetchRequest: Single<List<LandmarkEntity>>? = null
    private var dataProviderDisposable: Disposable? = null
    private val accountId get() = appRepository.accountId

    override fun getItems(): Single<List<LandmarkEntity>> {
        if (isSynced) {
            _fetchRequest = null

            return getFromDb(appRepository.accountId)
        }

        // cache() replays one result to every caller, and the internal subscribe starts the
        // request at once, so concurrent callers share a single network call; on error the request
        // is cleared so the next call retries.
        if (_fetchRequest == null) {
            _fetchRequest = getFromServer(appRepository.accountId)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .doOnSuccess { isSynced = true }
                .cache()

            dataProviderDisposable = _fetchRequest?.subscribe({}, {
                _fetchRequest = null
                onError(it)
            })
        }

        return _fetchRequest!!
    }

    private fun onError(e: Throwable) {
        CrashlyticsLogger.log(TAG, e)
    }

    private fun getFromDb(accountId: Int) = Single.fromCallable { landmarksDao.getItems(accountId) }

    private fun getFromServer(accountId: Int) = remoteRepository.getLandmarks()
        .map { LandmarkEntity.fromApi(accountId, it) }
        .map { sort(it) }
        .doOnSuccess {
            // Deleting before inserting replaces the account's rows with the fresh server list, so
            // landmarks removed on the server disappear locally.
            landmarksDao.delete(accountId)
            landmarksDao.insert(it)
        }

    override fun filterByText(text: String): Single<List<LandmarkEntity>> {
        if (isSynced) {
            // The text is wrapped in % wildcards, e.g. "park" becomes "%park%".
            return Single.fromCallable { landmarksDao.getItems(accountId, "%$text%") }
        }

        // Before sync, filtering runs in memory on the fetched list instead.
        return getItems().map { filterByName(it, text) }
    }

    override fun getItem(id: Int): Single<LandmarkEntity> {
        if (isSynced) {
            return Single.fromCallable {
                landmarksDao.getById(id)
                    ?: throw NotFoundException("Not found landmark $id")
            }
        }

        return getItems().map { findById(it, id)!! }
    }

    private fun filterByName(
        items: List<LandmarkEntity>,
        searchText: String
    ): List<LandmarkEntity> {
        // Empty search text returns the whole list; otherwise an item matches case-insensitively
        // on group name or name.
        if (TextUtils.isEmpty(searchText)) return items
        return items.filter { it.groupName?.contains(searchText, true) == true || it.name.contains(searchText, true) }
    }

    private fun sort(items: List<LandmarkEntity>) =
        items.sortedBy { it.name.uppercase(Locale.getDefault()) }

    private fun findById(items: List<LandmarkEntity>, id: Int) =
        items.find { it.id == id }

    /**
     * Nothing is reset until the returned Single is subscribed, because the work runs inside
     * fromCallable.
     */
    override fun clearData() = Single.fromCallable {
        isSynced = false
        _fetchRequest = null
        dataProviderDisposable?.dispose()
        dataProviderDisposable = null
        true
    }

    /**
     * Refreshes the database from the server but leaves isSynced and the cached request unchanged.
     */
    override fun sync() = getFromServer(appRepository.accountId)
    /**
     * The local row is removed and the delete event emitted only when the HTTP response is
     * successful; the result reports that status.
     */
    override fun delete(landmark: LandmarkEntity): Single<Boolean> {
        val id = landmark.id
        return remoteRepository.apiService.deleteLandmark(landmark.id)
            .doOnSuccess {
                if (it.isSuccessful) print("OK")
                if (it.isSuccessful) landmarksDao.deletetById(id)
            }
            .doOnSuccess { if (it.isSuccessful) _deleteStream.onNext(landmark) }
            .subscribeOn(AppScheduler.io())
            .map { it.isSuccessful }
    }

    /**
     * A null id returns every update; a non-null id passes only updates for that landmark.
     */
    override fun updateStream(id: Int?): Observable<LandmarkEntity> {
        if (id != null) return _updateStream.filter { it.id == id }
        return _updateStream
    }

    override fun deleteStream(id: Int?): Observable<LandmarkEntity> {
        if (id != null) return _deleteStream.filter { it.id == id }
        return _deleteStream
    }

    override fun save(landmark: LandmarkEntity): Single<LandmarkEntity> {
        // An id of 0 marks a new landmark, so it is created rather than saved under an existing
        // id.
        val request =
            if (landmark.id == 0) remoteRepository.apiService.createLandmark(landmark.toSaveModel())
            else remoteRepository.apiService.saveLandmark(landmark.id, landmark.toSaveModel())

        return request
            .map { LandmarkEntity.fromApi(accountId, it.landmark) }
            .doOnSuccess { landmarksDao.insert(listOf(it)) }
            .doOnSuccess { _updateStream.onNext(it) }
    }

    override fun getDeletableList(landmarkId: Int): Single<List<ApiEquipmentDeletableListAlert>> {
        // Requests alerts of type Landmark tied to this single id.
        return remoteRepository.apiService.getAlerts(
            type = "Landmark",
            ids = listOf(landmarkId)
        ).map { it.alerts }
    }

    companion object {
        const val TAG = "LandmarksRepository"
    }
}
