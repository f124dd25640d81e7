/*
 * Defines how data moves between a GeneralForm and an EquipmentEntity. setFormData fills the
 * choices and current values, and extractFormDataToEquipment writes the edited values back.
 */
package com.elvilio.mobile.module.equipment.edit.general

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.create.usecase.FetchUseCase
import com.elvilio.mobile.module.equipment.forms.GeneralForm

interface FetchGeneralFormUseCase {
    fun setFormData(
        data: FetchUseCase.Result,
        form: GeneralForm,
        equipment: EquipmentEntity?
    )

    fun extractFormDataToEquipment(
        form: GeneralForm,
        equipment: EquipmentEntity
    ): EquipmentEntity
}
