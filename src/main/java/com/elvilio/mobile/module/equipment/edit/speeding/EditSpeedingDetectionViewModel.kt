/*
 * Holds two speeding forms, a plain threshold and a buffering threshold, one per tab, which
 * UseCaseFetchForm fills from an equipment entity and writes back into it on save. On construction
 * it picks the starting tab from whether the equipment has a speeding buffer, loads both forms,
 * and clears their dirty flags. The current tab decides which form is active and which one isValid
 * checks. save hands saveUseCase a lambda that copies the forms into the equipment, and ties the
 * resulting subscription to the view model's disposables. Factory looks up the equipment by id and
 * wires the config and save use case.
 */
package com.elvilio.mobile.module.equipment.edit.speeding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.core.helper.UnitConverter
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.edit.EditEquipmentConfig
import com.elvilio.mobile.module.equipment.edit.base.Action
import com.elvilio.mobile.module.equipment.edit.base.SaveFormViewModel
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipment
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipmentImpl
import com.elvilio.mobile.module.equipment.edit.speeding.form.FormBufferingThreshold
import com.elvilio.mobile.module.equipment.edit.speeding.form.FormThreshold
import javax.inject.Inject

class EditSpeedingDetectionViewModel(
        equipment: EquipmentEntity,
        equipmentRepository: EquipmentRepository,
        config: EditEquipmentConfig,
        saveUseCase: UseCaseSaveEquipment,
        converter: UnitConverter<Double> = HelperFormat.speed()
) : BaseViewModel(), SaveFormViewModel {

    var currentTabIndex: Int = 0
        private set

    var equipment: EquipmentEntity = equipment
    var equipmentRepository: EquipmentRepository = equipmentRepository
    private var config: EditEquipmentConfig = config
    val saveUseCase: UseCaseSaveEquipment = saveUseCase

    val converter: UnitConverter<Double> = converter

    /**
     * Property initializers run in declaration order, so config is already assigned when it is
     * read here.
     */
    val useCaseFetchForm = UseCaseFetchForm(converter, this.config)

    override val loading = MutableLiveData(false)
    override val action = SingleLiveEvent<Action>()

    val formThreshold = FormThreshold(converter)
    val formBuffering = FormBufferingThreshold(converter)

    /**
     * The getter reads true if either form is dirty. The setter writes the same flag to both
     * forms.
     */
    override var isDirty: Boolean
        get() = formThreshold.isDirty || formBuffering.isDirty
        set(isDirty) {
            formThreshold.isDirty = isDirty
            formBuffering.isDirty = isDirty
        }

    /**
     * The init block runs after the forms above are initialized, which matters because setTabIndex
     * and fetch both use them. For example, an equipment with a null speedingBuffer starts on tab
     * 0.
     */
    init {
        // Open the buffering tab when the equipment already has a speeding buffer
        if (this.equipment.speedingBuffer == null) {
            setTabIndex(0)
        } else {
            setTabIndex(1)
        }
        useCaseFetchForm.fetch(formThreshold, formBuffering, this.equipment)
        // The flag is cleared after loading, so freshly fetched values count as unchanged.
        isDirty = false
    }

    fun setTabIndex(index: Int) {
        currentTabIndex = index
        // Index 0 marks the threshold form as selected, and any other index marks the buffering
        // form.
        useCaseFetchForm.selectForm(index == 0, formThreshold, formBuffering)
    }

    /**
     * Only the form on the current tab is validated. For example, on tab 1 only formBuffering is
     * checked.
     */
    override fun isValid(): Boolean = if (currentTabIndex ==
            0) formThreshold.validate() else formBuffering.validate()

    override fun save() {
        // The lambda copies both forms into equipment and returns that same entity. When it runs
        // is up to saveUseCase.
        saveUseCase.save(this) {
            useCaseFetchForm.extract(formThreshold, formBuffering, equipment)
            equipment
        }.disposeBy(disposables)
    }

    class Factory @Inject constructor(
            var equipmentRepository: EquipmentRepository,
            var appRepository: AppRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The fragment sets this id just before create is called; it defaults to 0.
         */
        var equipmentId: Int = 0

        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // An unknown id throws IllegalStateException through error() instead of building a
            // view model.
            val equipment = equipmentRepository.getEquipment(equipmentId)
                    ?: error("Undefined equipment id: $equipmentId")

            // The config is built from the fetched equipment, and the save use case shares the
            // same equipment repository.
            return EditSpeedingDetectionViewModel(
                    equipment,
                    equipmentRepository,
                    EditEquipmentConfig.Builder(equipment).build(),
                    UseCaseSaveEquipmentImpl(equipmentRepository)
            ) as T
        }
    }
}
