/*
 * Copies an equipment's speeding settings into two alternative forms and writes them back. fetch
 * picks the absolute-threshold form when the entity has no buffer, and the buffering form
 * otherwise, converting speeds to local units with the UnitConverter. extract later reads
 * whichever form is selected, converts back to server units and nulls the other setting, so the
 * entity ends up with only a threshold or only a buffer. selectForm must have set selected before
 * extract runs, because that flag picks the path.
 */
package com.elvilio.mobile.module.equipment.edit.speeding

import com.elvilio.mobile.module.core.helper.UnitConverter
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.edit.EditEquipmentConfig
import com.elvilio.mobile.module.equipment.edit.speeding.form.FormBufferingThreshold
import com.elvilio.mobile.module.equipment.edit.speeding.form.FormThreshold

class UseCaseFetchForm(
    private val converter: UnitConverter<Double>,
    private val config: EditEquipmentConfig
) {

    fun fetch(
        formThreshold: FormThreshold,
        formBuffering: FormBufferingThreshold,
        equipment: EquipmentEntity
    ) {
        // Set before any field value, since the buffering form's help text reads this flag each
        // time the threshold or measure changes.
        formBuffering.usePostedSpeedLimit = config.usePostedSpeedLimit
        selectForm(equipment.speedingBuffer == null, formThreshold, formBuffering)
        formThreshold.threshold.setFormValue(equipment.speedingThreshold?.let { value ->
            converter.toLocalValue(value)
        })
        // Percent buffers are stored unconverted, and any other measurement is treated as a speed
        // and goes through the converter. Index 1 is the percent item and index 0 the speed-unit
        // item, matching the order FormBufferingThreshold gives its items.
        if (equipment.speedingBufferMeasurement == "percent") {
            formBuffering.measure.selectByIndex(1)
            formBuffering.threshold.setFormValue(equipment.speedingBuffer)
        } else {
            formBuffering.measure.selectByIndex(0)
            formBuffering.threshold.setFormValue(equipment.speedingBuffer?.let { value ->
                converter.toLocalValue(value)
            })
        }
    }

    fun selectForm(
        isFirst: Boolean,
        formThreshold: FormThreshold,
        formBuffering: FormBufferingThreshold
    ) {
        if (isFirst) {
            formThreshold.selected = true
            formBuffering.selected = false
        } else {
            formBuffering.selected = true
            formThreshold.selected = false
        }
        formBuffering.isDirty = true
        formThreshold.isDirty = true
    }

    private fun extract(formThreshold: FormThreshold, equipment: EquipmentEntity) {
        equipment.speedingBuffer = null
        // An empty field yields a null threshold rather than a converted value.
        equipment.speedingThreshold = formThreshold.threshold.getFormValue()?.let {
            converter.toServerValue(
                it
            )
        }
    }

    private fun extract(formBuffering: FormBufferingThreshold, equipment: EquipmentEntity) {
        equipment.speedingThreshold = null
        if (formBuffering.measure.getFormValue()?.isPercent == true) {
            equipment.speedingBufferMeasurement = "percent"
            equipment.speedingBuffer = formBuffering.threshold.getFormValue()
        } else {
            equipment.speedingBufferMeasurement = "meter_per_second"
            equipment.speedingBuffer = formBuffering.threshold.getFormValue()?.let {
                converter.toServerValue(
                    it
                )
            }
        }
    }

    fun extract(
        formThreshold: FormThreshold,
        formBuffering: FormBufferingThreshold,
        equipment: EquipmentEntity
    ) {
        // With neither form selected, this falls through to the buffering path.
        if (formThreshold.selected) {
            extract(formThreshold, equipment)
        } else {
            extract(formBuffering, equipment)
        }
    }
}
