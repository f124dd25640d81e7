/*
 * Drives an equipment list screen by turning three streams into LiveData the view observes: the
 * shared search text, the live-update socket's connection state, and a per-item update stream.
 * Each new search text cancels the previous search, queries the repository, sorts the result by
 * name ignoring case and publishes it. Updates that arrive later are merged only into entries
 * already in that list. The socket state and a flag from the last search together decide the
 * connection message, and every subscription observes on the main thread and is added to
 * disposables.
 */
package com.elvilio.mobile.module.livemap.tabSearch.equipment

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.locate.extensions.requireData
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.models.presentation.BadgeModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EquipmentListViewModel(
    private val equipmentRepository: EquipmentRepository,
    private val appRepository: AppRepository,
    socketClient: ActionCableSocketClient,
    private val badgeBuilder: EquipmentBadgeBuilder, private val acl: ACL
) : BaseViewModel() {

    private val _equipmentList = MutableLiveData<List<EquipmentEntity>>()
    private val _updateStream = MutableLiveData<EquipmentEntity>()
    private val _loading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> = _loading
    val equipmentList: LiveData<List<EquipmentEntity>> = _equipmentList
    val updateStream: LiveData<EquipmentEntity> = _updateStream
    val connectionMessage = MutableLiveData<String?>()
    private var lastSearch: Disposable? = null
    /**
     * Recomputed by each onSetItems from the latest result, and read on reconnection so the
     * service message comes back instead of being cleared.
     */
    private var isServiceUnavailable: Boolean = false

    /**
     * Copied from acl once at construction and not read again afterwards.
     */
    var canAddNewEquipment: Boolean = acl.canAddNewEquipment

    fun getBadges(equipment: EquipmentEntity): List<BadgeModel> = badgeBuilder.build(equipment)

    init {
        // The one-second debounce lets a state reach onSocketConnectionChange only after it has
        // held for a second, so brief flaps are not shown.
        socketClient.connectionState
            .debounce(1, TimeUnit.SECONDS)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onSocketConnectionChange, this::onError)
            .disposeBy(disposables)

        // distinctUntilChanged stops the same text from restarting a search that is already
        // running or done.
        appRepository.searchText
            .distinctUntilChanged()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::filterChange, this::onError)
            .disposeBy(disposables)

        // filterUpdateStream drops updates whose id is not in the current list, so
        // updateSingleEquipment never sees unknown equipment.
        equipmentRepository.getUpdateStream()
            .filter(this::filterUpdateStream)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::updateSingleEquipment, this::onError)
            .disposeBy(disposables)
    }

    @VisibleForTesting
    internal fun onSocketConnectionChange(isConnected: Boolean) {
        // Branch order matters: a lost connection always wins. While connected, a pending
        // unavailable flag keeps its own message, and only otherwise is the message cleared to
        // null.
        when {
            !isConnected ->
                connectionMessage.value = "Connection to live update server lost."
            isServiceUnavailable -> showMessageServiceUnavailable()
            else -> connectionMessage.value = null
        }
    }

    // Only lets through updates for equipment that is already in the list
    @VisibleForTesting
    internal fun filterUpdateStream(item: EquipmentEntity): Boolean =
        _equipmentList.value?.find { it.id == item.id } != null

    @VisibleForTesting
    internal fun updateSingleEquipment(equipmentEntity: EquipmentEntity) {
        // Returns early while no search has published a list yet.
        _equipmentList.value ?: return
        // Merges the incoming entity into the entry already held in the list, which the adapter
        // finds and binds, and publishes that entry, only when its id matches.
        _equipmentList.requireData().find { it.id == equipmentEntity.id }?.also {
            it.update(equipmentEntity)
            _updateStream.value = it
        }
    }

    @VisibleForTesting
    internal fun filterChange(text: String) {
        _loading.value = true
        // Disposing the earlier search drops its pending result, so a slower older query cannot
        // overwrite the list for newer text.
        lastSearch?.dispose()
        lastSearch = Observable.just(text)
            .flatMap {
                equipmentRepository.filterByText(it)
            }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally {
                _loading.value = false
            }
            .subscribe(this::onSetItems, this::onError)
            .disposeBy(disposables)
    }

    private fun showMessageServiceUnavailable() {
        connectionMessage.value = "Data unavailable for some devices due to connection issues."
    }

    @VisibleForTesting
    internal fun onSetItems(items: List<EquipmentEntity>) {
        _loading.value = false
        // A single flagged item sets this; for example, three items with one having
        // isStateCacheServerAvailable false give true.
        isServiceUnavailable = items.any { !it.isStateCacheServerAvailable }

        // Names "beta", "Alpha" and "gamma" come out as Alpha, beta, gamma.
        val sortedItems = items.sortedWith(Comparator { item1, item2 ->
            item1.name.compareTo(item2.name, ignoreCase = true)
        })

        // The message is only set here, never cleared; clearing happens on a later connection
        // change when the flag is false.
        if (isServiceUnavailable) {
            showMessageServiceUnavailable()
        }

        _equipmentList.value = sortedItems
    }

    fun refresh() {
        _loading.value = true
        // The sync result is ignored and the list is not re-filtered here.
        equipmentRepository.sync()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally {
                _loading.value = false
            }
            .subscribe({}, this::onError)
            .disposeBy(disposables)
    }

    class Factory
    @Inject
    constructor(
        private var equipmentRepository: EquipmentRepository,
        private var appRepository: AppRepository,
        private var actionCableSocketClient: ActionCableSocketClient,
        private var badgeBuilder: EquipmentBadgeBuilder
    ) : ViewModelProvider.NewInstanceFactory() {
        // Ignores modelClass and always builds this view model, with an ACL built from
        // appRepository, then casts it to T unchecked.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EquipmentListViewModel(
                equipmentRepository,
                appRepository,
                actionCableSocketClient,
                badgeBuilder,
                ACL.Builder(appRepository).build()
            ) as T
        }
    }
}
