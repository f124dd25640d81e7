/*
 * Fills an equipment settings form from an EquipmentEntity, converting stored values to local
 * units through Converter, and writes edited values back for saving. The init block loads the
 * entity and clears the dirty flag. save hands the save use case a provider that pulls the updated
 * entity through getDirtyEquipment, which changes and returns the same entity instance this view
 * model holds. Factory looks the entity up by equipmentId, which callers set before create.
 */
package com.elvilio.mobile.module.equipment.edit.eqsettings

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

class EditEquipmentSettingsViewModel(
    private var equipment: EquipmentEntity,
    private var converter: Converter,
    private var config: EditEquipmentConfig,
    private val saveUseCase: UseCaseSaveEquipment
) : BaseViewModel(), SaveFormViewModel {

    /**
     * The dirty flag is stored only on the form, so the view model and the form always report the
     * same value.
     */
    override var isDirty: Boolean
        get() = form.isDirty
        set(value) {
            form.isDirty = value
        }
    override val loading = MutableLiveData(false)
    override val action = SingleLiveEvent<Action>()

    /**
     * Declared above the init block because Kotlin runs initializers in order, and init needs form
     * already built.
     */
    val form = EditEquipmentSettingsForm(converter)

    init {
        applyEquipmentToForm(form, equipment)
        form.isDirty = false
    }

    private fun applyEquipmentToForm(form: EditEquipmentSettingsForm, eq: EquipmentEntity) {

        form.powerSavingMode.setVisible(config.canEditPowerSavingMode)

        // Missing values stay null instead of being converted.
        form.avgFuelConsumption.setFormValue(eq.averageFuelConsumption?.let { converter.fuelConsumptionToLocal(it) })
        form.idlingFuelConsumption.setFormValue(eq.idlingFuelConsumption?.let { converter.idlingFuelConsumptionToLocal(it) })
        form.minExternalVoltage.setFormValue(converter.minExternalVoltageToLocal(eq.externalVoltageThreshold))

        form.powerSavingMode.setFormValue(eq.powerSavingMode)

        form.odometer.setFormValue(eq.currentOdometer?.let { converter.odometerToLocal(it) })
        form.engineHours.setFormValue((eq.currentChronometer?.let { converter.engineHoursToLocal(it) }))

        // These two are never written back by applyFormValueToEquipment, so saving leaves them
        // unchanged.
        form.odometer.setEnabled(false) //odometer is read-only
        form.engineHours.setEnabled(false) //engine hours are read-only

        // Cleared after filling so that loaded values do not count as user edits.
        form.isDirty = false
    }

    private fun applyFormValueToEquipment(form: EditEquipmentSettingsForm, eq: EquipmentEntity) {
        eq.let { e ->
            e.averageFuelConsumption = form.avgFuelConsumption.getFormValue()?.let { converter.fuelConsumptionToServer(it) }
            e.idlingFuelConsumption = form.idlingFuelConsumption.getFormValue()?.let { converter.idlingFuelConsumptionToServer(it) }
            // An empty voltage field is stored as 0.0, and an empty power saving field is stored
            // as false.
            e.externalVoltageThreshold = form.minExternalVoltage.getFormValue()?.let { converter.minExternalVoltageToServer(it) } ?: 0.0
            e.powerSavingMode = form.powerSavingMode.getFormValue() ?: false
        }
    }

    /**
     * Writes the form values into the held entity and returns that same instance, so each call
     * reflects the current form.
     */
    fun getDirtyEquipment() : EquipmentEntity {
        applyFormValueToEquipment(form, equipment)
        return equipment
    }

    override fun isValid(): Boolean = form.validate()

    override fun save()  {
        // The provider defers to getDirtyEquipment, so form values are read only when the use case
        // asks for them.
        saveUseCase.save(this,
            object : UseCaseSaveEquipmentDataProvider {
                override fun getDirtyEquipment(): EquipmentEntity = this@EditEquipmentSettingsViewModel.getDirtyEquipment()

            }
        ).disposeBy(disposables)
    }

    class Factory @Inject constructor(
        var equipmentRepository: EquipmentRepository,
        var appRepository: AppRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Must be set before create runs; if the repository finds no equipment for the id, create
         * throws IllegalStateException.
         */
        var equipmentId = 0

        /**
         * modelClass is ignored, and this factory only builds EditEquipmentSettingsViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) : T {
            val equipment = equipmentRepository.getEquipment(equipmentId)
                ?: error("Undefined equipment id: $equipmentId")
            return EditEquipmentSettingsViewModel(
                equipment,
                Converter(),
                EditEquipmentConfig.Builder(equipment).build(),
                UseCaseSaveEquipmentImpl(equipmentRepository)
            ) as T
        }

    }
}
