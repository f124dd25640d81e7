/*
 * Backs a screen that deletes one piece of equipment. Unless the equipment has an open emergency
 * request, construction loads the records tied to it from the repository: maintenance logs,
 * maintenance tasks, metrics logs and alerts. These are converted into display models, and loaded
 * is then set. Deletion runs only once confirmed holds true, and success posts GoToMap through
 * action. Factory needs equipmentId set before create, which looks the entity up in the
 * repository.
 */
package com.elvilio.mobile.module.equipment.deleting

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.locate.extensions.postIfDistinct
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableList
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.deleting.model.LogItem
import com.elvilio.mobile.module.equipment.deleting.model.MaintenanceTasks
import com.elvilio.mobile.module.equipment.deleting.model.NotificationModel
import javax.inject.Inject

class EquipmentDeletingViewModel
constructor(
        val equipment: EquipmentEntity,
        var equipmentRepository: EquipmentRepository,
        val converter: Converter = Converter(),
) : BaseViewModel() {
    // Both flags are read once from the entity at construction, so later changes on the entity are
    // not seen here.
    var openEmergencyRequest = equipment.openEmergencyRequest
    // Equipment without a device counts as inactive.
    var isDeviceActive = equipment.device?.isActive() ?: false
    val equipmentName = equipment.name
    var maintenanceLogs: List<LogItem> = emptyList()

    var maintenanceTasks: List<MaintenanceTasks> = emptyList()

    var metricsLogs: List<LogItem> = emptyList()

    var notificationRules: List<NotificationModel> = emptyList()

    var loading: MutableLiveData<Boolean> = MutableLiveData(true)

    var loaded: MutableLiveData<Boolean> = MutableLiveData(false)

    val confirmed: MutableLiveData<Boolean> = MutableLiveData(false)

    val action: MutableLiveData<Action> = MutableLiveData()

    init {
        // With an open emergency request nothing is fetched, so loading stays true and loaded
        // stays false.
        if (!openEmergencyRequest) {
            fetch()
        }
    }

    private fun fetch() {
        // Work runs on the io scheduler and results arrive on the main thread, which the
        // @MainThread handlers rely on; the subscription is added to disposables.
        equipmentRepository
                .getDeletableList(equipment.id)
                .doOnSubscribe { loading.postIfDistinct(true) }
                .doFinally { loading.postIfDistinct(false) }
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(::onFetchPagesComplete, ::onError)
                .disposeBy(disposables)
    }

    @MainThread
    private fun onFetchPagesComplete(data: ApiEquipmentDeletableList) {
        // A null list from the API becomes an empty list, so readers need no null checks.
        maintenanceLogs = data.maintenanceLogs?.map { converter.convert(it) } ?: emptyList()
        maintenanceTasks = data.maintenanceTasks?.map { converter.convert(it) } ?: emptyList()
        metricsLogs = data.equipmentMetricsLogs?.map { converter.convert(it) } ?: emptyList()
        notificationRules = data.alerts?.map { converter.convert(it) } ?: emptyList()

        // Set only after all four lists are assigned, so observers reacting to it see complete
        // data.
        loaded.value = true
    }

    fun confirmAndDelete() {
        // Both guards return silently; a null confirmed value counts as not confirmed.
        if (openEmergencyRequest) return
        if (confirmed.value != true) {
            return
        }
        equipmentRepository
                .delete(equipment.id)
                .doOnSubscribe { loading.postIfDistinct(true) }
                .doFinally { loading.postIfDistinct(false) }
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(::onCompleteDeleting, ::onError)
                .disposeBy(disposables)
    }

    @MainThread
    private fun onCompleteDeleting(ignored: Boolean) {
        action.value = Action.GoToMap
    }

    class Factory
    @Inject
    constructor(var equipmentRepository: EquipmentRepository, var appRepository: AppRepository) : ViewModelProvider.NewInstanceFactory() {

        // Must be set before create; create throws IllegalStateException when the repository
        // returns null for this id, including the default 0.
        var equipmentId = 0

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val equipmentEntity =
                    equipmentRepository.getEquipment(equipmentId)
                            ?: error("Unknown equipment with id:$equipmentId")

            // Whatever modelClass is requested, this always builds an EquipmentDeletingViewModel
            // with the default Converter.
            @Suppress("UNCHECKED_CAST")
            return EquipmentDeletingViewModel(equipmentEntity, equipmentRepository) as T
        }
    }
}
