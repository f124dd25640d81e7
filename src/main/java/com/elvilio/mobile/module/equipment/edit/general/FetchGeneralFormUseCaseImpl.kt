package com.elvilio.mobile.module.equipment.edit.general

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.create.mapper.DeviceModelMapper
import com.elvilio.mobile.module.equipment.create.usecase.FetchUseCase
import com.elvilio.mobile.module.equipment.forms.GeneralForm

class FetchGeneralFormUseCaseImpl : FetchGeneralFormUseCase {
    override fun setFormData(data: FetchUseCase.Result, form: GeneralForm, equipment: EquipmentEntity?) {
        val mapper = DeviceModelMapper()
        form.group.setItems(data.groups)
        // The device list offers both regular and media devices.
        form.device.setItems(data.devices + data.mediaDevices)
        form.mediaDevice.setItems(data.mediaDevices)

        equipment?.apply {
            form.name.formValue = name
            form.group.formValue = mapper.convertGroup(this)
            form.device.formValue = device
            form.mediaDevice.formValue = mediaDevice
        }

        // Devices cannot be changed while editing
        form.device.enabled = false
        form.mediaDevice.enabled = false
        // Cleared last, after all values are set, so the loaded data is not reported as a change.
        form.isDirty = false
    }

    override fun extractFormDataToEquipment(form: GeneralForm, equipment: EquipmentEntity): EquipmentEntity {
        // Throws IllegalStateException when no name is entered; group id and name become null when
        // no group is selected.
        equipment.name = form.name.formValue ?: error("Name is null")
        equipment.device = form.device.formValue
        equipment.mediaDevice = form.mediaDevice.formValue
        equipment.groupId = form.group.formValue?.id
        equipment.groupName = form.group.formValue?.name
        return equipment
    }

}
