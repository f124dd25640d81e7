/*
 * Backs the screen that edits an existing equipment's general details. When created, it disables
 * the form while fetchUseCase loads the selectable data. On success, onFetchComplete enables the
 * form and has fetchGeneralFormUseCase fill it from the equipment. isDirty and isValid pass
 * straight through to the form. save gives saveUseCase a function that writes the form back into
 * the equipment.
 */
package com.elvilio.mobile.module.equipment.edit.general

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.create.usecase.FetchUseCase
import com.elvilio.mobile.module.equipment.edit.EditEquipmentConfig
import com.elvilio.mobile.module.equipment.edit.base.Action
import com.elvilio.mobile.module.equipment.edit.base.SaveFormViewModel
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipment
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipmentImpl
import com.elvilio.mobile.module.equipment.forms.GeneralForm
import javax.inject.Inject

class EditEquipmentGeneralViewModel(
    private var equipment: EquipmentEntity,
    private var fetchUseCase: FetchUseCase,
    private var config: EditEquipmentConfig,
    private val saveUseCase: UseCaseSaveEquipment,
    private val fetchGeneralFormUseCase: FetchGeneralFormUseCase
) : BaseViewModel(), SaveFormViewModel {

    /**
     * Posted true when the fetch subscribes and false in doFinally, so it clears after both
     * success and error.
     */
    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val form = GeneralForm()

    override val action = SingleLiveEvent<Action>()

    init {
        // The form stays disabled until the selectable data has been fetched
        form.disable()
        // The subscription goes into disposables so it can be cancelled with them. A failure goes
        // to onError and leaves the form disabled.
        fetchUseCase.fetch()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribe(this::onFetchComplete, ::onError)
            .disposeBy(disposables)
    }

    fun onFetchComplete(data: FetchUseCase.Result) {
        // Enabled before setFormData, so the per-field disabling that setFormData applies to the
        // device pickers happens last.
        form.enable()
        fetchGeneralFormUseCase.setFormData(data, form, equipment)
        form.setEnabledAnimation(true)
    }

    /**
     * With FetchGeneralFormUseCaseImpl this changes and returns the same equipment instance held
     * here, not a copy.
     */
    private fun getDirtyEquipment(): EquipmentEntity =
        fetchGeneralFormUseCase.extractFormDataToEquipment(form, equipment)

    override var isDirty: Boolean
        get() = form.isDirty
        set(value) {
            form.isDirty = value
        }

    override fun isValid(): Boolean = form.validate()

    override fun save() {
        // The getter is passed instead of an entity, so form values are read only when the save
        // use case calls it.
        saveUseCase.save(this, this::getDirtyEquipment).disposeBy(disposables)
    }

    class Factory @Inject constructor(
        var equipmentRepository: EquipmentRepository,
        var appRepository: AppRepository,
        var fetchUseCase: FetchUseCase
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Must be set before create. If the repository returns null for it, create throws
         * IllegalStateException.
         */
        var equipmentId: Int = 0

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val equipment = equipmentRepository.getEquipment(equipmentId)
                ?: error("Undefined equipment id: $equipmentId")
            val adjustment = appRepository.adjustment.value ?: error("Undefined user adjustment")

            return EditEquipmentGeneralViewModel(
                equipment,
                fetchUseCase,
                EditEquipmentConfig.Builder(equipment).build(),
                UseCaseSaveEquipmentImpl(equipmentRepository),
                FetchGeneralFormUseCaseImpl()
            ) as T
        }
    }

}
