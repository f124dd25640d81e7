/*
 * Drives a screen that shows one piece of equipment, its immobilizer and a history of immobilizer
 * state change requests. Loading goes in a chain: the equipment is read by id, the immobilizer is
 * fetched remotely and attached to it, and the result is wrapped in a presentation model. That
 * model is then kept current from an update stream, and the request history is loaded into a
 * date-grouped collection. ACL flags read at construction decide what loads and which arm, disarm
 * and log controls are visible. Arming or disarming first raises a password dialog event; the view
 * answers through passwordResult, which sends the request and then reloads the history.
 */
package com.elvilio.mobile.module.immobilizer.details

import com.elvilio.mobile.module.data.api.ApiImmobilizer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.core.exceptions.AppException
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiImmobilizerStateChangeRequest
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.immobilizer.R
import com.elvilio.mobile.module.immobilizer.etc.EquipmentPresentationModel
import com.elvilio.mobile.module.immobilizer.etc.ImmobilizerWarningNotification
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject

/**
 * Property initializers and init run in declaration order, so the account and ACL checks below run
 * before loading starts. Construction throws if either repository value is null.
 */
class ImmobilizerDetailsViewModel(
    private val equipmentId: Int,
    var equipmentRepository: EquipmentRepository,
    var remoteRepository: RemoteRepository,
    var appRepository: AppRepository
) : BaseViewModel() {

    var equipmentPresentationModel: EquipmentPresentationModel? = null

    /**
     * Keeps request history across loads; only refreshStateCacheRequests clears it, so each load
     * adds to what is already there.
     */
    private val collection = GroupedImmobilizerStateChangeRequestsCollection(GroupByDateReducer())

    private val accountEntity = appRepository.account.value ?: error("Account is null")

    private val acl = appRepository.adjustment.value?.acl ?: error("ACL is null")

    /**
     * These flags are read once, so later ACL changes have no effect on an existing instance.
     */
    private val canViewImmobilizer = acl.canRead("Immobilizer")
    private val canViewStateChangeRequests =
        acl.canRead("ImmobilizerStateChangeRequest")
    private val canChangeImmobilizerState =
        acl.canCreate("ImmobilizerStateChangeRequest")

    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Starts true for the first screen load. Both loadComplete and onError set it to false.
     */
    val isScreenLoading = MutableLiveData<Boolean>(true)
    val isShowEmptyList = MutableLiveData<Boolean>(false)
    val items = MutableLiveData<List<GroupedCollection.Model>>()
    val passwordDialog = SingleLiveEvent<PasswordDialogModel>()
    val equipment = MutableLiveData<EquipmentPresentationModel>()
    val isArmVisible = MutableLiveData(false)
    val isDisarmVisible = MutableLiveData(false)
    val isLogsVisible = MutableLiveData(false)

    val account: AccountEntity? = appRepository.account.value

    init {
        init()
    }

    /**
     * Without read permission, only the error is reported. isScreenLoading still drops to false
     * through the onError override.
     */
    private fun init() {

        if (!canViewImmobilizer) {
            val err =
                AppException(ResourceProvider.getString(R.string.cannot_see_information_about_immobilizers))
            onError(err)
            return
        }

        equipmentRepository.getById(equipmentId)
            .flatMap { fetchImmobilizer(it) }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { loadComplete(it) },
                { onError(it) }
            ).disposeBy(disposables)
    }

    /**
     * error() throws inside the flatMap mapper, so equipment without an immobilizer reaches the
     * subscriber's error callback. The fetched immobilizer replaces the field on the same entity,
     * and that entity is passed on.
     */
    private fun fetchImmobilizer(equipment: EquipmentEntity): Single<EquipmentEntity> {

        val immobilizerId = equipment.immobilizer?.id
            ?: error("Equipment doesn't have an immobilizer")

        return remoteRepository.getImmobilizer(immobilizerId)
            .doOnSuccess { equipment.immobilizer = it }
            .map { equipment }
    }

    /**
     * Clearing first stops the reload from adding the same requests a second time. Without
     * permission it does nothing, and isLoading is left unchanged.
     */
    fun refreshStateCacheRequests() {

        if (!canViewStateChangeRequests) {
            return
        }

        isLoading.value = true
        collection.clear()
        loadStateCacheRequests()
    }

    private fun loadStateCacheRequests() {
        // Always asks for page 0, so only that first result set is ever loaded.
        remoteRepository.getImmobilizerStateCacheRequests(equipmentId, 0)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { stateCacheLoadComplete(it) },
                { onError(it) }
            )
            .disposeBy(disposables)
    }

    /**
     * isLoading stays true only when a history load is about to follow. Its stateCacheLoadComplete
     * or onError callback will clear it again.
     */
    private fun loadComplete(equipment: EquipmentEntity) {

        equipmentPresentationModel = EquipmentPresentationModel(accountEntity, equipment)

        isLoading.value = canViewStateChangeRequests
        isScreenLoading.value = false

        // A non-null local copy for the lambdas. Each update mutates this same model and passes it
        // to updateEquipmentUI.
        val equipmentPresentationModel = equipmentPresentationModel!!

        equipmentRepository.getUpdateStreamById(equipment.id)
            .doOnNext { equipmentPresentationModel.updateEquipment(it) }
            .map { equipmentPresentationModel }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { updateEquipmentUI(it) },
                { onError(it) }
            )
            .disposeBy(disposables)

        if (canViewStateChangeRequests) {
            loadStateCacheRequests()
        }

        updateEquipmentUI(equipmentPresentationModel)
    }

    /**
     * A button shows only when creation is allowed and the immobilizer reports that the action is
     * possible. A missing immobilizer hides both buttons.
     */
    private fun updateEquipmentUI(equipment: EquipmentPresentationModel) {

        this.equipment.value = equipment

        if (!canChangeImmobilizerState) {
            this.isDisarmVisible.value = false
            this.isArmVisible.value = false
        } else {
            this.isDisarmVisible.value = equipment.equipment.immobilizer?.canDisarm() ?: false
            this.isArmVisible.value = equipment.equipment.immobilizer?.canArm() ?: false
        }
        this.isLogsVisible.value = canViewStateChangeRequests
    }

    private fun isImmobilizerExist() = equipmentPresentationModel?.equipment?.immobilizer != null

    /**
     * Sends a single-shot dialog event carrying the arm code and any warning from
     * ImmobilizerWarningNotification.check. The code returns later through passwordResult.
     */
    fun arm() {

        if (!isImmobilizerExist()) {
            return
        }

        val equipmentPresentationModel = this.equipmentPresentationModel ?: return
        val notification = ImmobilizerWarningNotification.check(equipmentPresentationModel)
        passwordDialog.value =
            PasswordDialogModel(REQUEST_CODE_ARM, notification)
    }

    fun disarm() {

        if (!isImmobilizerExist()) {
            return
        }

        val equipmentPresentationModel = this.equipmentPresentationModel ?: return
        val notification = ImmobilizerWarningNotification.check(equipmentPresentationModel)
        passwordDialog.value =
            PasswordDialogModel(REQUEST_CODE_DISARM, notification)
    }

    /**
     * Any resultCode other than the two request codes matches no when branch, so nothing is sent.
     */
    fun passwordResult(password: String, resultCode: Int) {

        val equipmentPresentationModel = this.equipmentPresentationModel ?: return
        val immobilizerIds = ArrayList<Int>()
        val immobilizerId = equipmentPresentationModel.equipment.immobilizer?.id
        if (immobilizerId == null) {
            val err = AppException("Unidentified immobilizer")
            onError(err)
            return
        }
        immobilizerIds.add(immobilizerId)

        // Arming requests state 2, disarming requests state 1
        when (resultCode) {
            REQUEST_CODE_ARM -> proceed(password, immobilizerIds, ApiImmobilizer.ImmobilizerState.ARMED_ID)
            REQUEST_CODE_DISARM -> proceed(password, immobilizerIds, ApiImmobilizer.ImmobilizerState.DISARMED_ID)
        }
    }

    /**
     * Only the first returned request is used. An empty list makes first() throw inside map, which
     * ends in onError.
     */
    fun proceed(password: String, ids: List<Int>, newStateId: Int) {

        isLoading.value = true

        remoteRepository.createImmobilizerStateCacheRequests(password, ids, newStateId)
            .map { it.first() }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { onArmedComplete(it) },
                { onError(it) }
            ).disposeBy(disposables)

    }

    /**
     * The returned request is not used. The history reload sets isLoading back to true straight
     * away.
     */
    private fun onArmedComplete(state: ApiImmobilizerStateChangeRequest) {

        isLoading.value = false
        refreshStateCacheRequests()
    }

    /**
     * If the collection is empty, only the empty flag is set, and items keeps the value it had
     * before.
     */
    private fun stateCacheLoadComplete(items: List<ApiImmobilizerStateChangeRequest>) {

        isLoading.value = false
        collection.addItems(items)

        if (collection.size == 0) {
            isShowEmptyList.value = true
        } else {
            this.items.value = collection.items
            isShowEmptyList.value = false
        }
    }

    /**
     * create ignores modelClass and casts without checking, so it must only be asked for this view
     * model type.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory @Inject constructor(
        val appRepository: AppRepository,
        val remoteRepository: RemoteRepository,
        val equipmentRepository: EquipmentRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Must be set before the provider calls create. Otherwise the view model loads equipment
         * id 0.
         */
        var equipmentId = 0

        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            val vm = ImmobilizerDetailsViewModel(
                equipmentId,
                equipmentRepository,
                remoteRepository,
                appRepository
            )

            return vm as T
        }
    }

    /**
     * Resets both loading flags so no spinner is left showing after a failure, then hands the
     * error to the base class.
     */
    override fun onError(e: Throwable) {
        isLoading.value = false
        isScreenLoading.value = false
        return super.onError(e)
    }

    companion object {

        const val TAG = "ImmobilizerDetailsPresenter"

        /**
         * Sent out with the password dialog and matched again in passwordResult to choose the
         * target state.
         */
        const val REQUEST_CODE_ARM = 1
        const val REQUEST_CODE_DISARM = 2
    }


}
