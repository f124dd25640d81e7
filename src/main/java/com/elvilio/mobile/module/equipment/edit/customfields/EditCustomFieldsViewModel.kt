/*
 * Loads the list of equipment property fields, fills a CustomFieldsForm with them and pre-selects
 * any values already stored in the equipment's additional properties. The fetch starts in init on
 * the io scheduler, and its results arrive on the main thread. The loading flag is set on
 * subscribe and cleared on finish. The dirty flag is delegated to the form. save hands the use
 * case a provider that converts the form values back onto the entity when they are requested. The
 * nested factory loads the entity by id and wires up the use case.
 */
package com.elvilio.mobile.module.equipment.edit.customfields

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.api.property.ApiPropertyField
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.PropertyFieldsRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.edit.EditEquipmentConfig
import com.elvilio.mobile.module.equipment.edit.base.Action
import com.elvilio.mobile.module.equipment.edit.base.SaveFormViewModel
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipment
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipmentDataProvider
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipmentImpl
import io.reactivex.functions.Consumer
import javax.inject.Inject

internal class EditCustomFieldsViewModel(
    private var equipment: EquipmentEntity,
    private val fieldsRepository: PropertyFieldsRepository,
    private val equipmentRepository: EquipmentRepository,
    private var config: EditEquipmentConfig,
    private val saveUseCase: UseCaseSaveEquipment
) : BaseViewModel(), SaveFormViewModel {

    private val converter = Converter()
    private var fields: List<CustomFieldDropDown> = emptyList()

    private val _isEmpty = MutableLiveData<Boolean>(false)
    /**
     * distinctUntilChanged stops observers from being notified again when the empty state repeats.
     */
    val isEmpty: LiveData<Boolean> = _isEmpty.distinctUntilChanged()
    override val loading = MutableLiveData<Boolean>(false)

    override val action: SingleLiveEvent<Action> = SingleLiveEvent<Action>()

    val form = CustomFieldsForm()

    /**
     * The fetch runs once per view-model instance, and its subscription is cleared together with
     * disposables.
     */
    init {
        fieldsRepository.getEquipmentFields()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(Consumer(::onFetchComplete), Consumer(::onError))
            .disposeBy(disposables)
    }

    /**
     * The form must receive the fields before the lookups below, which it uses to match stored
     * properties to fields; a property whose field id is not in the form is skipped through the
     * safe call.
     */
    fun onFetchComplete(fields: List<ApiPropertyField>) {
        _isEmpty.value = fields.isEmpty()
        form.setFields(fields)
        equipment.additionProperties.forEach {
            val fieldOption = converter.convert(it.option)
            form.getFieldById(it.field.id)?.setFormValue(fieldOption)
        }
        // Clearing the flag after pre-filling means the stored values are not treated as user
        // edits.
        form.isDirty = false
    }

    override var isDirty: Boolean
        get() = form.isDirty
        set(value) {
            form.isDirty = value
        }

    /**
     * Overwrites additionProperties on the same entity the view model holds and returns that
     * instance, so each call reflects the current form values.
     */
    fun getDirtyEquipment(): EquipmentEntity {
        equipment.additionProperties = converter.convert(form.getFieldsOrEmpty())
        return equipment
    }

    override fun isValid(): Boolean = form.validate()

    override fun save() {
        // A function reference is passed instead of an entity, so the entity is built only when
        // the use case asks for it.
        saveUseCase.save(this, UseCaseSaveEquipmentDataProvider(::getDirtyEquipment))
            .disposeBy(disposables)
    }

    class Factory @Inject constructor(
        private val equipmentRepository: EquipmentRepository,
        private val appRepository: AppRepository,
        private val fieldsRepository: PropertyFieldsRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Defaults to 0, and the fragment assigns it before create is called.
         */
        var equipmentId: Int = 0

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This runs synchronously inside create, and creation fails when the repository has no
            // equipment for the id.
            val equipment = equipmentRepository.getEquipment(equipmentId)
                ?: throw IllegalStateException("Undefined equipment id: $equipmentId")

            val config = EditEquipmentConfig.Builder(equipment).build()

            return EditCustomFieldsViewModel(
                equipment,
                fieldsRepository,
                equipmentRepository,
                config,
                UseCaseSaveEquipmentImpl(equipmentRepository)
            ) as T
        }
    }
}
