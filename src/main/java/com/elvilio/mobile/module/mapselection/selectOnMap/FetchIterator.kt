/*
 * Loads the map settings and then the map items, publishing each result to the view model's live
 * data on the main thread. fetch starts the chain, and the settings callback then starts the
 * equipment fetch and, if allowed, the landmark and geofence fetches. Every subscription is added
 * to one composite disposable, so dispose cancels any pending request. Errors from any stream go
 * to the view model.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.GeofencesRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.data.repository.MapSettingsRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.helpers.HelperEquipment
import com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectViewModel
import com.elvilio.mobile.module.mapselection.selectOnMap.useCase.FetchIteratorFilter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Fetches the map settings, then the filtered equipment, landmarks and geofences
 * and publishes them to the view model
 */
class FetchIterator @Inject constructor(
    val equipmentRepository: EquipmentRepository,
    val landmarksRepository: LandmarksRepository,
    val geofencesRepository: GeofencesRepository,
    val mapSettingsRepository: MapSettingsRepository,
    private val appRepository: AppRepository

) : Disposable {

    /**
     * Must be assigned before any fetch callback runs, because every callback writes to it;
     * otherwise accessing it throws.
     */
    lateinit var vm: MapSelectViewModel

    /**
     * Once disposed, RxJava disposes any subscription added to it right away, so fetching after
     * dispose publishes nothing.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * The bound references in the fetch chains capture the instance present when the chain is
     * built, so replacing it only affects later fetches.
     */
    var filter = FetchIteratorFilter()



    /**
     * Keeps only the equipment that has a GPS position.
     */
    internal fun filterWithoutGps(items: List<EquipmentEntity>): List<EquipmentEntity> {
        // Returns a new list, which is empty when no item has a GPS position.
        return items.filterTo(ArrayList()) { HelperEquipment.hasGpsPosition(it) }
    }


    fun onEquipmentFetchComplete(items: List<EquipmentEntity>) {
        vm.liveEquipment.value = items

    }

    fun onFetchLandmarksComplete(items: List<LandmarkEntity>) {
        vm.liveLandmarks.value = items
    }

    fun onFetchGeofencesComplete(items: List<GeofenceEntity>) {
        vm.liveGeofences.value = items
    }

    private fun fetchEquipment() {

        // Drops equipment without a GPS position before applying the user filter, so the filter
        // never sees items that cannot be placed on the map.
        equipmentRepository.getItems()
                .map(::filterWithoutGps)
                .map(filter::filterEquipment)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(this::onEquipmentFetchComplete, this::onFetchError)
                .disposeBy(compositeDisposable)

    }


    private fun fetchLandmarks() {
        landmarksRepository.getItems()
                .map(filter::filterLandmarks)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(this::onFetchLandmarksComplete, this::onFetchError)
                .disposeBy(compositeDisposable)
    }

    private fun fetchGeofences() {

        geofencesRepository.getItems()
                .map(filter::filterGeofence)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(this::onFetchGeofencesComplete, this::onFetchError)
                .disposeBy(compositeDisposable)
    }


    fun canSeeLandmarks(): Boolean {
        val acl = appRepository.acl
        val k = "ui.landmarks"
        // With no ACL loaded the result is false, so landmarks stay hidden.
        return acl?.hasFeature(k) ?: false
    }

    fun canSeeGeofences(): Boolean {
        val acl = appRepository.acl
        val k = "fence.unlimited"
        // Geofences are shown only with this feature; a missing ACL also gives false.
        return acl?.hasFeature(k) ?: false
    }

    internal fun onMapSettingsFetchComplete(mapsettings: MapSettingsEntity) {
        vm.liveMapSettings.value = mapsettings

        // Equipment is always fetched, whereas landmarks and geofences need both the settings flag
        // and the ACL feature, so their live data is otherwise left untouched.
        fetchEquipment()
        if(mapsettings.showLandmarks && canSeeLandmarks()) {
            fetchLandmarks()
        }
        if(mapsettings.showGeofences && canSeeGeofences()) {
            fetchGeofences()
        }
    }


    /**
     * Shared by all four streams, so the view model cannot tell which fetch failed.
     */
    internal fun onFetchError(e: Throwable) {
        vm.setError(e)
    }

    /**
     * Each call starts a new chain. A repeated call re-fetches, and its results overwrite the live
     * data values.
     */
    fun fetch() {

        mapSettingsRepository.getModel()
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(this::onMapSettingsFetchComplete, this::onFetchError).disposeBy(compositeDisposable)
    }



    override fun dispose() {
        // Cancels the settings request and every item request started from it.
        compositeDisposable.dispose()
    }

    override fun isDisposed(): Boolean {
        return compositeDisposable.isDisposed
    }


}
