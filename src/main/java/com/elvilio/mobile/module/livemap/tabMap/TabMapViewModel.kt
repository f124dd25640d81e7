/*
 * Backs the live-map tab. It loads map settings, then loads equipment, geofences and landmarks
 * according to those settings and the account's features, and exposes each as LiveData for the
 * view. Each repository stream here is subscribed on an IO or computation scheduler and observed
 * on the main thread, and its subscription is added to the BaseViewModel disposables. The
 * PropModel passed in at creation names what to select once data arrives: equipment, a geofence, a
 * landmark or the plain map. selectedItem holds the one current selection, while socket state and
 * equipment updates are pushed to the view as they arrive.
 */
package com.elvilio.mobile.module.livemap.tabMap

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.GeofencesRepository
import com.elvilio.mobile.module.data.repository.LandmarksRepository
import com.elvilio.mobile.module.data.repository.MapSettingsRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.livemap.tabMap.model.CustomLocationModel
import com.elvilio.mobile.module.livemap.tabMap.model.MyLocationModel
import com.elvilio.mobile.module.livemap.tabMap.useCase.FetchSelectedEquipmentUseCase
import com.elvilio.mobile.module.map.HelperMap
import java.io.Serializable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Factory builds this class and passes in props, which is read on equipment, geofence and landmark
 * loads to pick the initial selection by id.
 */
class TabMapViewModel(
    private val props: PropModel,
    private val appRepository: AppRepository,
    private val equipmentRepository: EquipmentRepository,
    private val landmarksRepository: LandmarksRepository,
    private val geofencesRepository: GeofencesRepository,
    private val mapSettingsRepository: MapSettingsRepository,
    notificationRepository: NotificationRepository,
    socketClient: ActionCableSocketClient
) : BaseViewModel() {

    /**
     * The same instance goes to fetchSelectedEquipmentUseCase and to the view through
     * getPushNotification.
     */
    private val pushNotification = PushNotificationImpl(notificationRepository = notificationRepository)
    /**
     * Each fetchEquipment sets this to true, and the first equipment result clears it, so the
     * props-driven selection runs only for the first result of a fetch.
     */
    private var isFirstLoad: Boolean = false

    private val liveDataLoading = MutableLiveData<Boolean>()
    private val equipmentList = MutableLiveData<List<EquipmentEntity>>()
    private val landmarksList = MutableLiveData<List<LandmarkEntity>>()
    private val geofencesList = MutableLiveData<List<GeofenceEntity>>()
    private val mapSettings = MutableLiveData<MapSettingsEntity>()
    private val equipmentUpdateStream = SingleLiveEvent<EquipmentEntity>()
    /**
     * Holds an EquipmentEntity, LandmarkEntity, GeofenceEntity, MyLocationModel,
     * CustomLocationModel or null; the update and delete handlers check its runtime type before
     * comparing ids.
     */
    private val selectedItem = MutableLiveData<Any?>()

    private val liveDataSocketConnection = MutableLiveData<Boolean>()

    /**
     * Fires only when an incoming equipment update has the same id as the selected equipment, or
     * when onResume resyncs it.
     */
    private val selectedEquipmentUpdateStream = SingleLiveEvent<EquipmentEntity>()

    /**
     * Built during construction and given this view model; init then ties its lifetime to the
     * shared disposables.
     */
    private val fetchSelectedEquipmentUseCase = FetchSelectedEquipmentUseCase(
        vm = this,
        equipmentRepository = equipmentRepository,
        pushNotification = pushNotification
    )

    init {
        fetchSelectedEquipmentUseCase.disposeBy(disposables)

        // Loading stays true from construction until the first equipment fetch finishes, because
        // settings must arrive before equipment is requested.
        this.liveDataLoading.value = true

        // The one-second debounce passes on only a state that holds for a full second. For
        // example, a drop followed by a reconnect 0.5 s later reaches the view only as true.
        socketClient.connectionState
            .debounce(1, TimeUnit.SECONDS)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                onSocketConnectionChanged(it)
            }, {
                onError(it)
            }).disposeBy(disposables)

        // Each settings emission goes through setMapSettings, which starts every data load in this
        // class.
        mapSettingsRepository.getModel()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                setMapSettings(it)
            }, {
                onError(it)
            }).disposeBy(disposables)
    }

    fun getPushNotification() = pushNotification

    /**
     * Returns false until the first settings have been received.
     */
    fun isShowMyLocation() = mapSettings.value?.showMyLocation ?: false
    fun isNeedZoomToAll() = appRepository.needZoomToAllEquipments
    fun setNeedZoomToAll(value: Boolean) { appRepository.needZoomToAllEquipments = value }

    /**
     * The flag is held in the companion object, so every instance shares it and its value outlives
     * this view model.
     */
    fun getShowDialogGPSDisabled() = NEED_SHOW_GPS_DISABLED_DIALOG

    fun setShowDialogGPSDisabled(value: Boolean) {
        NEED_SHOW_GPS_DISABLED_DIALOG = value
    }

    internal fun onSocketConnectionChanged(isConnected: Boolean) {
        liveDataSocketConnection.value = isConnected
    }

    /**
     * Settings are published first because the landmark loaders read mapSettings.value. When a
     * layer is hidden but props targets it, the item is still fetched by id. For example, a
     * geofence prop with showGeofences off still selects that geofence without loading the list.
     */
    fun setMapSettings(settings: MapSettingsEntity) {
        mapSettings.value = settings
        fetchEquipment(settings = settings)

        if (hasFeature("fence.unlimited")) {
            if (settings.showGeofences) {
                fetchGeofences(settings = settings)
            } else {
                if (props.isGeofence()) {
                    selectGeofence(props.id)
                }
            }
        }

        if (hasFeature("ui.landmarks")) {
            if (settings.showLandmarks) {
                fetchLandmarks(settings = settings)
            } else {
                if (props.isLandmark()) {
                    selectLandmark(props.id)
                }
            }
        }
    }

    fun setError(error: Throwable) {
        onError(error)
    }

    internal fun filterOnlyOnMapItems(items: List<EquipmentEntity>): List<EquipmentEntity> {
        return items.filter { it.isShowOnMap }
    }

    fun fetchEquipment(settings: MapSettingsEntity) {
        this.liveDataLoading.value = true
        isFirstLoad = true

        equipmentRepository.getItems()
            .map { filterOnlyOnMapItems(it) }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally {
                this.liveDataLoading.value = false
            }
            .subscribe({
                onEquipmentFetchedComplete(items = it)
            }, {
                onEquipmentFetchError(e = it)
            }).disposeBy(disposables)

        equipmentRepository.getUpdateStream()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                onEquipmentUpdateStream(it)
            }, {
                logError(it)
            }).disposeBy(disposables)
    }

    internal fun onEquipmentFetchError(e: Throwable) {
        onError(e)
    }

    /**
     * On the first result, an equipment prop selects that id and a map prop clears the selection.
     * Later results only replace the list.
     */
    internal fun onEquipmentFetchedComplete(items: List<EquipmentEntity>) {
        equipmentList.value = items
        if (isFirstLoad) {
            if (props.isEquipment()) {
                selectEquipment(props.id)
            }

            if (props.isMap()) {
                selectItem(null)
            }
        }

        isFirstLoad = false
        this.liveDataLoading.value = false
    }

    /**
     * Every update is forwarded. If it matches the selected equipment, the selected object is
     * changed in place through update. selectedItem is not set again, so its observers are not
     * notified, and the change is announced through selectedEquipmentUpdateStream instead.
     */
    internal fun onEquipmentUpdateStream(equipmentEntity: EquipmentEntity) {
        equipmentUpdateStream.value = equipmentEntity

        if (selectedItem.value is EquipmentEntity) {
            (selectedItem.value as EquipmentEntity).also {
                if (it.id == equipmentEntity.id) {
                    equipmentEntity.let(it::update)
                    selectedEquipmentUpdateStream.value = equipmentEntity
                }
            }
        }
    }

    /**
     * With no acl, every feature counts as absent, so geofences and landmarks are skipped.
     */
    private fun hasFeature(feature: String) = appRepository.acl?.hasFeature(feature) ?: false

    private fun fetchGeofences(settings: MapSettingsEntity) {
        geofencesRepository.getItems()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                onGeofenceFetchComplete(items = it)
            }, {
                onGeofenceFetchError(e = it)
            }).disposeBy(disposables)
    }

    internal fun onGeofenceFetchError(e: Throwable) {
        onError(e)
    }

    /**
     * For example, 1001 geofences turn showGeofences off and save the settings, but this batch is
     * still published. If no settings are held yet, it returns before the list is published or any
     * selection is made.
     */
    internal fun onGeofenceFetchComplete(items: List<GeofenceEntity>) {
        if (items.size > ALLOWED_GEOFENCE_ITEMS_COUNT) {
            // Disable geofence settings automatically.
            val settings = mapSettings.value ?: return
            settings.showGeofences = false
            mapSettingsRepository.save(model = settings)
        }

        geofencesList.value = items

        if (props.isGeofence()) {
            selectGeofence(props.id)
        }
    }

    /**
     * The public entry point for landmarks. It loads the list and, only when landmarks are shown,
     * subscribes to the update and delete streams.
     */
    fun fetchLandmarks(settings: MapSettingsEntity) {
        if (!hasFeature("ui.landmarks")) {
            return
        }

        if (settings.showLandmarks) {
            fetchLandmarks()

            landmarksRepository.updateStream()
                .doOnNext {
                    onUpdateLandmark(it)
                }
                .subscribeOn(AppScheduler.computation())
                .observeOn(AppScheduler.mainThead())
                .subscribe({

                }, {
                    logError(it)
                })
                .disposeBy(disposables)

            landmarksRepository.deleteStream()
                .subscribeOn(AppScheduler.computation())
                .observeOn(AppScheduler.mainThead())
                .subscribe({
                    onDeleteLandmark(it)
                }, {
                    logError(it)
                }).disposeBy(disposables)
        }
    }

    /**
     * It reads the current settings instead of a parameter. Update-driven refetches therefore stop
     * once landmarks are hidden, and only landmarks with showOnMap pass the filter.
     */
    private fun fetchLandmarks() {
        val settings = mapSettings.value ?: return
        if (!hasFeature("ui.landmarks") || !settings.showLandmarks) {
            return
        }

        landmarksRepository.getItems()
            .map {
                it.filter { landmark -> landmark.showOnMap }
            }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                onLandmarksFetchComplete(items = it)
            }, {
                onLandmarksFetchError(e = it)
            }).disposeBy(disposables)
    }

    internal fun onLandmarksFetchError(e: Throwable) {
        onError(e)
    }

    /**
     * This runs in subscribe, downstream of observeOn, so it runs on the main thread. That is why
     * the list is set directly, so each delete filters the latest list.
     */
    internal fun onDeleteLandmark(landmark: LandmarkEntity) {
        // Null is treated as an empty list. For example, ids [1, 2, 3] with id 2 deleted become
        // [1, 3].
        val items = landmarksList.value.orEmpty().filter { it.id != landmark.id }
        landmarksList.value = items

        if (selectedItem.value is LandmarkEntity) {
            (selectedItem.value as LandmarkEntity).also {
                if (it.id == landmark.id) {
                    // The clear is posted, so observers see it on a later main-thread pass rather
                    // than within this call.
                    selectedItem.postValue(null)
                }
            }
        }
    }

    /**
     * The whole list is reloaded rather than patched. A selected landmark with the same id is
     * replaced by the incoming object.
     */
    internal fun onUpdateLandmark(landmark: LandmarkEntity) {
        fetchLandmarks()

        if (selectedItem.value is LandmarkEntity) {
            val selectedLandmark = (selectedItem.value as LandmarkEntity)
            if (selectedLandmark.id == landmark.id) {
                selectedItem.postValue(landmark)
            }
        }
    }

    /**
     * Each completion, including refetches caused by updates, selects the props landmark again
     * when props names a landmark.
     */
    internal fun onLandmarksFetchComplete(items: List<LandmarkEntity>) {
        landmarksList.value = items
        if (props.isLandmark()) {
            selectLandmark(props.id)
        }
    }

    /**
     * A geofence is located by the centre of its bounds. Location models and null selections give
     * null.
     */
    fun getSelectedItemPosition(): LatLng? {
        val item = getSelectedItem().value
        return when (item) {
            is EquipmentEntity -> HelperMap.getEquipmentLatLng(item)
            is LandmarkEntity  -> HelperMap.getLandmarkLatLng(item)
            is GeofenceEntity  -> HelperMap.toBounds(item).center
            else               -> null
        }
    }

    /**
     * Setting null only when needed avoids notifying observers again when nothing is selected.
     */
    fun clearSelection() {
        if (selectedItem.value != null) {
            selectedItem.value = null
        }
    }

    /**
     * Equipment selection goes through the shared use case, unlike landmarks and geofences, which
     * read their repositories here.
     */
    fun selectEquipment(id: Int) {
        fetchSelectedEquipmentUseCase.fetch(equipmentId = id)
    }

    /**
     * The fetched landmark becomes the selection on the main thread, and a failure goes to onError
     * with the selection unchanged.
     */
    fun selectLandmark(id: Int) {
        landmarksRepository.getItem(id = id)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                selectItem(it)
            }, {
                onError(it)
            }).disposeBy(disposables)
    }

    fun selectGeofence(id: Int) {
        geofencesRepository.getItem(id = id)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                selectItem(it)
            }, {
                onError(it)
            }).disposeBy(disposables)
    }

    fun selectMyLocation(latitude: Double, longitude: Double) {
        selectItem(MyLocationModel(latitude = latitude, longitude = longitude))
    }

    fun selectLocation(latitude: Double, longitude: Double) {
        selectItem(CustomLocationModel(latitude = latitude, longitude = longitude))
    }

    fun setSelectedItem(equipment: EquipmentEntity) {
        selectItem(equipment)
    }

    fun selectItem(value: Any?) {
        selectedItem.value = value
    }

    fun getSelectedItem(): LiveData<Any?> = selectedItem

    /**
     * The selection is replaced with the repository's current copy by id. If the repository
     * returns null, the selection is cleared and no update event fires.
     */
    private fun syncSelectedEquipment() {
        val equipment = selectedItem.value
        if (equipment is EquipmentEntity) {
            val actualEquipment = equipmentRepository.getEquipment(id = equipment.id)
            selectedItem.value = actualEquipment
            if (actualEquipment != null) {
                selectedEquipmentUpdateStream.value = actualEquipment
            }
        }
    }

    fun onResume() {
        syncSelectedEquipment()
    }

    fun getEquipmentUpdateStream(): SingleLiveEvent<EquipmentEntity> = equipmentUpdateStream

    /**
     * The cast exposes the event only as read-only LiveData.
     */
    fun getSelectedEquipmentUpdateStream() = selectedEquipmentUpdateStream as LiveData<EquipmentEntity>

    fun getMapSettings(): LiveData<MapSettingsEntity> = mapSettings

    fun getEquipmentList(): LiveData<List<EquipmentEntity>> = equipmentList

    fun getLandmarksList(): LiveData<List<LandmarkEntity>> = landmarksList

    fun getGeofencesList(): LiveData<List<GeofenceEntity>> = geofencesList

    fun getLiveDataLoading(): LiveData<Boolean> = liveDataLoading

    fun getLiveDataSocketConnection(): LiveData<Boolean> = liveDataSocketConnection

    fun onMapReady() {

    }

    /**
     * props must be assigned before create is called. Otherwise requireNotNull throws
     * IllegalArgumentException.
     */
    class Factory @Inject constructor(
        private val appRepository: AppRepository,
        private val equipmentRepository: EquipmentRepository,
        private val landmarksRepository: LandmarksRepository,
        private val geofencesRepository: GeofencesRepository,
        private val mapSettingsRepository: MapSettingsRepository,
        private val notificationRepository: NotificationRepository,
        private val actionCableSocketClient: ActionCableSocketClient
    ) : ViewModelProvider.NewInstanceFactory() {

        var props: PropModel? = null

        /**
         * A TabMapViewModel is returned and cast to T whatever modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TabMapViewModel(
            props = requireNotNull(props),
            appRepository = appRepository,
            equipmentRepository = equipmentRepository,
            landmarksRepository = landmarksRepository,
            geofencesRepository = geofencesRepository,
            mapSettingsRepository = mapSettingsRepository,
            notificationRepository = notificationRepository,
            socketClient = actionCableSocketClient
        ) as T
    }

    /**
     * TextUtils.equals compares type without failing on null, and a null type counts as the map.
     * Being Serializable lets an instance travel in a Bundle.
     */
    class PropModel(private val type: String?, val id: Int) : Serializable {

        fun isEquipment(): Boolean = TextUtils.equals(type, EQUIPMENT)

        fun isGeofence(): Boolean = TextUtils.equals(type, GEOFENCE)

        fun isLandmark(): Boolean = TextUtils.equals(type, LANDMARK)

        fun isMap(): Boolean = type == null || TextUtils.equals(type, MAP)

        companion object {
            var MAP       = "map"
            var EQUIPMENT = "equipment"
            var LANDMARK  = "landmark"
            var GEOFENCE  = "geofence"
        }
    }

    companion object {
        /**
         * When a geofence fetch returns more than this many items, the geofence layer is turned
         * off in the saved settings.
         */
        private const val ALLOWED_GEOFENCE_ITEMS_COUNT = 1000

        @JvmStatic
        var NEED_SHOW_GPS_DISABLED_DIALOG = true
    }
}
