/*
 * Loads groups and devices once when the view model is created, fills the form's drop-downs with
 * them, and then creates equipment from the filled form. Saving is started by onSave or onNext,
 * and both check the form first. The fetch and every save set the shared loading flag and add
 * their subscription to disposables. When a save succeeds, the matching navigation action is sent
 * through actions, carrying the created entity.
 */
package com.elvilio.mobile.module.equipment.create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.ApiGroup
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.create.model.Action
import com.elvilio.mobile.module.equipment.create.usecase.CreateEquipmentUseCase
import com.elvilio.mobile.module.equipment.create.usecase.FetchUseCase
import com.elvilio.mobile.module.equipment.forms.GeneralForm
import javax.inject.Inject

class CreateEquipmentViewModel(
        private val fetchUseCase: FetchUseCase,
        private val createUseCase: CreateEquipmentUseCase
) : BaseViewModel() {
    /**
     * Starts as true, so progress shows before the fetch subscribes. postValue lets the Rx
     * callbacks update it from any thread.
     */
    val loading = MutableLiveData(true)
    val form = GeneralForm()
    val showNewNotification = MutableLiveData(true)
    /**
     * A save started by onSave sends GoToMap here, and one started by onNext sends GoToEdit.
     */
    val actions = SingleLiveEvent<Action>()

    /**
     * Runs once for each instance, so rebuilding the screen with the same view model does not
     * fetch again.
     */
    init {
        val disposable = fetchUseCase.fetch()
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .subscribe(::onFetchComplete, ::onError)
        disposable.disposeBy(disposables)
    }

    fun hideNewNotification() {
        showNewNotification.postValue(false)
    }

    fun validate(): Boolean {
        return form.validate()
    }

    fun onFetchComplete(data: FetchUseCase.Result) {
        form.group.setItems(data.groups)
        // The device drop-down offers regular and media devices together
        val allDevices = data.devices + data.mediaDevices
        // Example: 2 devices and 0 media devices give the device list 2 entries, while the media
        // field is blocked. Only when both lists are empty is the device field blocked.
        if (allDevices.isEmpty()) {
            form.device.isBlocked = true
            form.device.setTextValue(getString(R.string.no_available_devices))
        } else {
            form.device.setItems(allDevices)
        }
        if (data.mediaDevices.isEmpty()) {
            form.mediaDevice.isBlocked = true
            form.mediaDevice.setTextValue(getString(R.string.no_available_devices))
        } else {
            form.mediaDevice.setItems(data.mediaDevices)
        }
        // Cleared after the fields above are filled, so filling them does not count as a change.
        form.isDirty = false
    }

    /**
     * Same as onNext except for the success callback, so no save starts when validation fails.
     */
    fun onSave() {
        if (form.validate()) {
            doSave(this::onSaveComplete, this::onError)
        }
    }

    internal fun onSaveComplete(eq: EquipmentEntity) {
        actions.value = Action.GoToMap(eq)
    }

    fun onNext() {
        if (form.validate()) {
            doSave(this::onNextComplete, this::onError)
        }
    }

    internal fun onNextComplete(eq: EquipmentEntity) {
        actions.value = Action.GoToEdit(eq)
    }

    private fun doSave(onSuccess: (EquipmentEntity) -> Unit, onError: (Throwable) -> Unit) {
        // A null name or device throws IllegalStateException here, in the caller, before any
        // subscription, so onError never sees it. Group and media device may be null.
        val name = checkNotNull(form.name.getFormValue()) { "Equipment name is empty" }
        val group: ApiGroup? = form.group.getFormValue() as ApiGroup?
        val device = checkNotNull(form.device.getFormValue()) { "Device is null" } as ApiEquipment.ApiDevice
        val mediaDevice = form.mediaDevice.getFormValue() as ApiEquipment.ApiDevice?

        val disposable = createUseCase.create(name, group, device, mediaDevice)
                .doOnSubscribe { loading.postValue(true) }
                .doFinally { loading.postValue(false) }
                .subscribe(onSuccess, onError)
        disposable.disposeBy(disposables)
    }

    /**
     * Ignores modelClass and always builds this view model, so the unchecked cast below only works
     * when this class is requested.
     */
    class Factory @Inject constructor(
            private val appRepository: AppRepository,
            private val fetchUseCase: FetchUseCase,
            private val createUseCase: CreateEquipmentUseCase
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CreateEquipmentViewModel(fetchUseCase, createUseCase) as T
        }
    }
}
