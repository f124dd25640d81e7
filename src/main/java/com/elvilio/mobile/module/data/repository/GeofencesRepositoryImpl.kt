/*
 * Keeps an account's geofence list in a BehaviorSubject that is fed by a single load. Stored
 * database rows are emitted first when there are any, then the server list, which is sorted and
 * written back to the database. Text search and lookup by id map over that subject, sync pushes a
 * fresh server list into it, and clearData drops both the subject and the running load.
 */
package com.elvilio.mobile.module.data.repository

import android.text.TextUtils
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.dao.GeofencesDao
import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

class GeofencesRepositoryImpl(

        private val db: LocalDatabase,
        private val appRepository: AppRepository,
        private val remoteRepository: RemoteRepository

) : GeofencesRepository {

  private var dataProviderDisposable: Disposable? = null
  private val geofencesDao: GeofencesDao
  /**
   * Declared var because clearData swaps in a new subject, and observers still holding the old one
   * get no further lists.
   */
  private var inMemory = BehaviorSubject.create<List<GeofenceEntity>>()

  init {
    geofencesDao = db.geofencesDao
  }

  override fun getItems(): Observable<List<GeofenceEntity>> {

    // The load starts only once per repository. Later callers share the subject and get its latest
    // list, until clearData or a failed load resets the disposable.
    if (dataProviderDisposable == null) {

      val accountId = appRepository.accountId


      // A failed read or an empty table emits nothing, so observers wait for the server list
      // instead of seeing an empty one first.
      val fromDb = getFromDb(accountId)
              .onErrorReturn { emptyList() }
              .filter { !it.isEmpty() }
              .toObservable()



      val fromServer = getFromServer(accountId)
              .toObservable()

      // concat subscribes to the server only after the database Single ends, so stored rows always
      // arrive before fresh ones. On error the disposable is cleared so the next getItems call
      // starts a new load, while the subject keeps its last list.
      dataProviderDisposable = Observable.concat(fromDb, fromServer)
              .subscribeOn(AppScheduler.io())
              .observeOn(AppScheduler.mainThead())
              .subscribe(
                      { inMemory.onNext(it) },
                      { dataProviderDisposable = null; onError(it) }
              )

    }

    return inMemory
  }

  private fun onError(e: Throwable) {
    CrashlyticsLogger.log(TAG, "getItems", e)
  }

  private fun getFromDb(accountId: Int): Single<List<GeofenceEntity>> =
          Single.fromCallable { geofencesDao.getItems(accountId) }

  private fun getFromServer(accountId: Int): Single<List<GeofenceEntity>> {
    return remoteRepository.getGeofences()
            .map { GeofenceEntity.fromApi(accountId, it) }
            .map(this::sort)
            .doOnSuccess { onServerFetchComplete(it, accountId) }
  }

  /**
   * Deleting before inserting replaces the account's rows wholesale, so geofences the server no
   * longer returns are dropped.
   */
  private fun onServerFetchComplete(data: List<GeofenceEntity>, accountId: Int) {
    geofencesDao.delete(accountId)
    geofencesDao.insert(data)
  }

  override fun filterByText(text: String): Observable<List<GeofenceEntity>> {
    return getItems().map { filterByName(it, text) }
  }

  override fun getItem(id: Int): Observable<GeofenceEntity> {
    return getItems().map { filterById(it, id)!! }
  }

  private fun filterByName(items: List<GeofenceEntity>, searchText: String): List<GeofenceEntity> {

    // An empty search returns the list unchanged.
    if (TextUtils.isEmpty(searchText))
      return items

    // Matching ignores case and checks the group name or the name, and a null group name never
    // matches; for example "ab" matches a name of "Lab 1".
    return items.filter {
      it.groupName?.contains(searchText, true) == true ||
      it.name.contains(searchText, true)
    }
  }

  private fun sort(items: List<GeofenceEntity>): List<GeofenceEntity> {

    // Keys are upper-cased with the device locale, so "beta" and "Alpha" sort as Alpha, beta.
    return items.sortedBy { it.name.uppercase(Locale.getDefault()) }

  }

  private fun filterById(items: List<GeofenceEntity>, id: Int): GeofenceEntity? {

    return items.find { it.id == id }

  }

  override fun clearData(): Single<Boolean> {
    return Single.fromCallable {
      // The subject is replaced before the load is disposed, so a later getItems call both starts
      // a fresh load and emits into the new subject.
      inMemory = BehaviorSubject.create()
      if (dataProviderDisposable != null) {
        dataProviderDisposable!!.dispose()
        dataProviderDisposable = null
      }
      true
    }
  }

  override fun sync(): Single<List<GeofenceEntity>> {
    // Bound to the subject current at the time sync() is called
    return getFromServer(appRepository.accountId).doOnSuccess(inMemory::onNext)
  }

  companion object {
    internal const val TAG = "GeofencesRepository"
  }
}
