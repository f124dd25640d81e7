/*
 * Lists only equipment that has an immobilizer, filtered by search text, and supports selecting
 * several units to arm or disarm them. Search results go from the equipment repository through a
 * filter into presentation models held by the shared CheckedCollection. Every selection change
 * republishes both the list and the checked count. Arming or disarming first asks the listener for
 * a password, then passwordResult sends the request with the chosen state.
 */
package com.elvilio.mobile.module.immobilizer.list

import com.elvilio.mobile.module.data.api.ApiImmobilizer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.immobilizer.etc.EquipmentPresentationModel
import com.elvilio.mobile.module.immobilizer.etc.ImmobilizerWarningNotification

import javax.inject.Inject

class ImmobilizersListViewModel constructor(
    val equipmentRepository: EquipmentRepository,
    val remoteRepository: RemoteRepository,
    val appRepository: AppRepository) : BaseViewModel() {

    /**
     * Read once at construction; the cast throws if the account LiveData holds no account yet, so
     * the account must be loaded before this view model is created.
     */
    private val accountEntity: AccountEntity = appRepository.account.value as AccountEntity
    private val _searchText = MutableLiveData<String>()
    private val _checkedCount = MutableLiveData<Int>()
    private val _loading = MutableLiveData<Boolean>()
    private val _items = MutableLiveData<List<CheckedCollection.Model>>()
    val items get() = _items as LiveData<List<CheckedCollection.Model>>

    private val _updateStream = SingleLiveEvent<CheckedCollection.Model>()
    val loading get() = _loading as LiveData<Boolean>
    val checkedCount get() = _checkedCount as LiveData<Int>
    val updateStream get()= _updateStream as LiveData<CheckedCollection.Model>
    val searchText get() = _searchText as LiveData<String>

    private val immobilizerDialog = MutableLiveData<ImmobilizerDialogModel>()
    private var listener: OnImmobilizersListener? = null
    /**
     * Holds the current items and which of them are checked; the LiveData fields above are
     * republished from it after each change.
     */
    private val collection = CheckedCollection()

    override fun onCleared() {
        listener = null
        super.onCleared()
    }

    init {
        // Loads the list straight away with an empty search text, before any user input.
        setText("")
        equipmentRepository.getUpdateStream().subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onEquipmentUpdate,this::onError)
            .disposeBy(disposables)
    }

    fun setListener(listener: OnImmobilizersListener) {
        this.listener = listener
    }

    fun setText(text: String) {
        _searchText.value = text
        // Each call starts a new query: entities without an immobilizer are dropped, the rest are
        // wrapped with the account, and the result replaces the collection's items.
        equipmentRepository
            .filterByText(text)
            .map(this::filterEquipment)
            .map { equipment -> equipment.map { items -> EquipmentPresentationModel(accountEntity, items) } }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onEquipmentListChange,this::onError).disposeBy(disposables)
    }

    private fun onEquipmentListChange(equipmentList: List<EquipmentPresentationModel>) {
        collection.setItems(equipmentList)
        // The list is rebuilt from the collection so items and checkedCount agree after new data
        // arrives.
        _items.value = collection.items.values.toList()
        _checkedCount.value = collection.checkedCount
    }

    private fun filterEquipment(items: List<EquipmentEntity>): List<EquipmentEntity> {
        return items.filter {
            it.immobilizer != null
        }
    }

    internal fun onEquipmentUpdate(item: EquipmentEntity) {
        // Equipment missing from the current list is ignored; a known item is updated in place,
        // and the same model is emitted so the view can refresh just that row.
        collection.getItemById(item.id)?.let {
            it.data.updateEquipment(item)
            _updateStream.value = it
        }
    }

    fun selectAllItems() {
        // Every selection change republishes both the count and the list so the checkboxes and the
        // count stay in step.
        collection.selectAll()
        _checkedCount.value = collection.checkedCount
        _items.value = collection.itemList
    }

    fun clearSelected() {
        collection.clearAll()
        _checkedCount.value = collection.checkedCount
        _items.value = collection.itemList
    }

    fun toggleCheck(data: EquipmentPresentationModel) {
            collection.toggleItem(data)
            _checkedCount.value = collection.checkedCount
            _items.value = collection.itemList
    }

    fun doArm() {
        // With no listener set, no dialog is shown and no request is made.
        val message = ImmobilizerWarningNotification.check(collection.checkedEquipments)
        listener?.showPasswordDialog(message, REQUEST_CODE_ARM)
    }

    fun doDisarm() {
        val message = ImmobilizerWarningNotification.check(collection.checkedEquipments)
        listener?.showPasswordDialog(message, REQUEST_CODE_DISARM)
    }

    fun passwordResult(password: String, resultCode: Int) {

        // The selected ids are read when the password arrives; result codes other than the two
        // request codes are ignored.
        val checkedImm=collection.checkedImmobilizerIds

        // Arming requests immobilizer state 2, disarming state 1
        when (resultCode) {
            REQUEST_CODE_ARM -> proceed(password, checkedImm, ApiImmobilizer.ImmobilizerState.ARMED_ID)
            REQUEST_CODE_DISARM -> proceed(password, checkedImm, ApiImmobilizer.ImmobilizerState.DISARMED_ID)
        }
    }

    private fun proceed(password: String, data: List<Int>, state: Int) {
        // Loading turns on before the request, and doFinally turns it off after success or
        // failure; on success the selection is cleared, which also republishes the list.
        _loading.value =true

        remoteRepository.createImmobilizerStateCacheRequests(
            password,
            data,
            state
        )
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally{_loading.value=false}
            .subscribe({ clearSelected() }, { t -> onError(t) })
            .disposeBy(disposables)
    }

    data class ImmobilizerDialogModel(var message: String, var requestCode: Int)

    class Factory @Inject constructor(
        val appRepository: AppRepository,
        val remoteRepository: RemoteRepository,
        val equipmentRepository: EquipmentRepository): ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always builds this view model, so it must only be used for
         * ImmobilizersListViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ImmobilizersListViewModel(equipmentRepository, remoteRepository, appRepository) as T
        }
    }

    interface OnImmobilizersListener {
        /**
         * The requestCode is what passwordResult expects as resultCode to choose between arming
         * and disarming.
         */
        fun showPasswordDialog(message: String?, requestCode: Int)
    }

    companion object {
        const val REQUEST_CODE_ARM: Int = 1
        const val REQUEST_CODE_DISARM: Int = 2
    }
}
