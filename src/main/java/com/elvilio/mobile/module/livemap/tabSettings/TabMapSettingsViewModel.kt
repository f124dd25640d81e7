/*
 * Exposes stored map display settings to a settings screen as LiveData and writes the user's
 * toggles back through the repository. On construction it subscribes to the repository's settings
 * stream on the io scheduler and receives results on the main thread in onSettingsChange. That
 * method keeps the latest entity and pushes each field into its LiveData. The setters mutate that
 * same held entity and then call save. Until the first emission no entity is held, so every setter
 * is a no-op.
 */
package com.elvilio.mobile.module.livemap.tabSettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.repository.MapSettingsRepository

import javax.inject.Inject

class TabMapSettingsViewModel(val mapSettingsRepository: MapSettingsRepository) : BaseViewModel() {

    companion object {
        const val TAG = "TabMapSettingsViewModel"
    }

    /**
     * Null until the first emission. The setters change this object in place and never touch the
     * LiveData fields, which change only in onSettingsChange.
     */
    private var mapSettings: MapSettingsEntity? = null

    private val _mapType = MutableLiveData<String>()
    private val _showLandmarks = MutableLiveData<Boolean>()
    private val _showLandmarksLabels = MutableLiveData<Boolean>()
    private val _showEquipmentLabels = MutableLiveData<Boolean>()
    private val _showGeofences = MutableLiveData<Boolean>()
    private val _showMyLocation = MutableLiveData<Boolean>()
    private val _showTraffic = MutableLiveData<Boolean>()
    private val _loading = MutableLiveData<Boolean>()

    init {
        // Stays true until onSettingsChange or onError clears it, so the screen can show progress
        // while the first settings load.
        _loading.value = true
        // The subscription is tied to disposables, so emissions stop arriving once those are
        // disposed.
        mapSettingsRepository
            .getSettings()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onSettingsChange, this::onError)
            .disposeBy(disposables)

    }

    /**
     * Clears loading first so a failed load does not leave the screen stuck in its loading state,
     * then defers to the base handling.
     */
    override fun onError(e: Throwable) {
        _loading.value = false
        super.onError(e)
    }

    /**
     * Runs on the main thread because of observeOn, so assigning LiveData values directly is
     * allowed here.
     */
    internal fun onSettingsChange(mapSettings: MapSettingsEntity) {
        this.mapSettings = mapSettings
        // Each field is assigned only when it differs, so observers are not re-notified with an
        // unchanged value. For example, if showTraffic is false in two emissions in a row,
        // _showTraffic is set only on the first.
        if (_mapType.value != mapSettings.mapType)
            _mapType.value = mapSettings.mapType
        if ((_showLandmarks.value == null) || _showLandmarks.value != mapSettings.showLandmarks) {
            _showLandmarks.value = mapSettings.showLandmarks
        }
        if ((_showGeofences.value == null) || _showGeofences.value != mapSettings.showGeofences)
            _showGeofences.value = mapSettings.showGeofences
        if ((_showMyLocation.value == null) || _showMyLocation.value != mapSettings.showMyLocation)
            _showMyLocation.value = mapSettings.showMyLocation

        if ((_showLandmarksLabels.value == null) || (_showLandmarksLabels.value != mapSettings.showLandmarkLabels))
            _showLandmarksLabels.value = mapSettings.showLandmarkLabels

        if ((_showEquipmentLabels.value == null) || (_showEquipmentLabels.value != mapSettings.showEquipmentLabels))
            _showEquipmentLabels.value = mapSettings.showEquipmentLabels

        if (_showTraffic.value == null || _showTraffic.value != mapSettings.showTraffic)
            _showTraffic.value = mapSettings.showTraffic

        // Runs on every emission, not just the first.
        _loading.value = false;
    }

    val loading: LiveData<Boolean>
        get() = _loading

    val showMyLocation: LiveData<Boolean>
        get() = _showMyLocation

    val showGeofences: LiveData<Boolean>
        get() = _showGeofences

    val showLandmarks: LiveData<Boolean>
        get() = _showLandmarks

    val showLandmarksLabels: LiveData<Boolean>
        get() = _showLandmarksLabels

    val showEquipmentLabels: LiveData<Boolean>
        get() = _showEquipmentLabels

    val showTraffic: LiveData<Boolean>
        get() = _showTraffic

    fun setShowMyLocation(value: Boolean) {
        // Ignored before settings load. The value is saved even when it equals the current one.
        if (mapSettings == null) return

        mapSettings?.showMyLocation = value
        save()
    }

    fun setShowTraffic(value: Boolean) {
        if (mapSettings != null) {
            mapSettings!!.showTraffic = value
            save()
        }
    }

    fun setShowGeofences(value: Boolean) {
        if (mapSettings == null) return
        mapSettings!!.showGeofences = value
        save()

    }

    fun setShowLandmarks(value: Boolean) {
        if (mapSettings == null) return
        mapSettings!!.showLandmarks = value
        save()
    }

    fun setShowLandmarksLabels(value: Boolean) {
        if (mapSettings == null) return
        // Unlike the map type, location, traffic, geofence and landmark setters, both label
        // setters skip saving when the value is unchanged.
        if (mapSettings!!.showLandmarkLabels == value) return

        mapSettings!!.showLandmarkLabels = value
        save()
    }

    fun setShowEquipmentLabels(value: Boolean) {
        if (mapSettings == null) return
        if (mapSettings!!.showEquipmentLabels == value) return

        mapSettings?.showEquipmentLabels = value
        save()
    }


    val mapType: LiveData<String>
        get() = _mapType


    fun setMapType(type: String) {
        if (mapSettings != null) {
            mapSettings!!.mapType = type
            save()
        }
    }


    /**
     * Writes the whole held entity, including every change made by the setters so far, through the
     * repository.
     */
    private fun save() {
        if (mapSettings != null) {
            mapSettingsRepository
                .save(mapSettings!!)
        }
    }


    /**
     * Builds the view model with the injected repository. It returns a TabMapSettingsViewModel
     * whatever modelClass is requested, through an unchecked cast.
     */
    class Factory
    @Inject constructor(private val mapSettingsRepository: MapSettingsRepository): ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TabMapSettingsViewModel(mapSettingsRepository) as T
        }
    }


}
