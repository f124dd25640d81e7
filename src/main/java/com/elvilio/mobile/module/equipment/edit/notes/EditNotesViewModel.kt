/*
 * Holds the editing state for one equipment entity's notes. It seeds the form from the entity,
 * exposes the form's dirty flag as its own, and on save writes the form text back into that same
 * entity before the save use case receives it. The nested factory loads the entity by an id that
 * the fragment assigns first, then builds the config and the save use case around it.
 */
package com.elvilio.mobile.module.equipment.edit.notes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.edit.EditEquipmentConfig
import com.elvilio.mobile.module.equipment.edit.base.Action
import com.elvilio.mobile.module.equipment.edit.base.SaveFormViewModel
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipment
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipmentDataProvider
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipmentImpl
import javax.inject.Inject

class EditNotesViewModel(
    var equipment: EquipmentEntity,
    private var config: EditEquipmentConfig,
    val saveUseCase: UseCaseSaveEquipment,
) : BaseViewModel(), SaveFormViewModel {

    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    override val action = SingleLiveEvent<Action>()

    val form = EditNotesForm()

    init {
        // Resetting isDirty after seeding means the stored notes do not count as an unsaved
        // change.
        form.notes.setFormValue(equipment.notes)
        form.isDirty = false
    }

    override var isDirty: Boolean
        get() = form.isDirty
        set(isDirty) {
            form.isDirty = isDirty
        }

    /**
     * Mutates and returns the held entity rather than a copy, so equipment carries the form text
     * from the moment the use case asks for it.
     */
    private fun getDirtyEquipment(): EquipmentEntity {
        equipment.notes = form.notes.getFormValue()
        return equipment
    }

    override fun isValid(): Boolean {
        return form.validate()
    }

    override fun save() {
        // The anonymous provider lets the use case pull the updated entity on demand, and the
        // returned subscription is added to this view model's disposables.
        saveUseCase.save(this, object : UseCaseSaveEquipmentDataProvider {

            override fun getDirtyEquipment(): EquipmentEntity {
                return this@EditNotesViewModel.getDirtyEquipment()
            }
        }).disposeBy(disposables)
    }

    class Factory @Inject constructor(
        var equipmentRepository: EquipmentRepository,
        var appRepository: AppRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        // Set by the fragment before the view model is created
        var equipmentId: Int = 0

        /**
         * If the repository returns null for the id, error throws IllegalStateException and no
         * view model is created. For example, an unset id of 0 with no matching entity fails here.
         * The cast to T is correct only when modelClass is EditNotesViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val equipment = equipmentRepository.getEquipment(equipmentId)
                ?: error("Undefined equipment id: $equipmentId")
            return EditNotesViewModel(
                equipment,
                EditEquipmentConfig.Builder(equipment).build(),
                UseCaseSaveEquipmentImpl(equipmentRepository)
            ) as T
        }
    }
}
