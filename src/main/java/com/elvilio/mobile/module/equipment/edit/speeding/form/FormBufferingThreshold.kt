/*
 * Form for a speeding buffer relative to a base speed, given either in the converter's speed unit
 * or as a percent. The threshold field and the measure dropdown both feed helpText, which is
 * rebuilt whenever either changes. The threshold validator reads the current measure to decide
 * whether the speed bounds apply.
 */
package com.elvilio.mobile.module.equipment.edit.speeding.form

import androidx.lifecycle.MediatorLiveData
import com.elvilio.mobile.module.core.helper.UnitConverter
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.ui.form.field.AbstractFormField
import com.elvilio.mobile.module.ui.form.field.DropDownFormField
import com.elvilio.mobile.module.ui.form.field.EditDoubleFormField
import com.elvilio.mobile.module.ui.form.field.EditTextFormField
import com.elvilio.mobile.module.ui.form.model.AbstractForm
import com.elvilio.mobile.module.ui.form.model.FormField
import java.text.DecimalFormat
import kotlin.math.abs

class FormBufferingThreshold(private val converter: UnitConverter<Double>) : AbstractForm() {

    val threshold = EditDoubleFormField(
        validator = object : AbstractFormField.FormFieldValidator<Double?> {
            override fun validate(value: Double?): String? {
                return validateThreshold(value)
            }
        },
        inputType = EditTextFormField.InputType.DECIMAL_AND_SIGNED,
    )

    val measure = DropDownFormField<MeasureModel>(
        emptyFirstItem = false,
        converter = { value -> value!!.name }
    )

    val helpText = MediatorLiveData<String>()

    private val _fields = listOf<AbstractFormField<*>>(threshold, measure)

    /**
     * Read once at construction, so the speed item and the help text keep the unit the converter
     * reported then.
     */
    private val measureUnit = converter.measurement()

    val isImperial = converter.measurement() == getString(R.string.mph)

    private val formatNumber = DecimalFormat("#.##")

    /**
     * Set by UseCaseFetchForm.selectForm, and decides which form extract reads.
     */
    var selected = false

    /**
     * Chooses between the arithmetic help text and the posted-speed-limit wording, and is read on
     * every rebuild.
     */
    var usePostedSpeedLimit = false

    init {
        // id 1 = speed unit, id 2 = percent
        measure.setItems(listOf(MeasureModel(measureUnit, 1, false), MeasureModel("%", 2, true)))

        helpText.addSource(threshold.value) {
            descriptionString()
        }

        helpText.addSource(measure.value) {
            descriptionString()
        }
    }

    private fun format(value: Number): String {
        return formatNumber.format(value)
    }

    private fun descriptionString() {

        // A missing selection counts as the speed unit, since only id 2 means percent.
        val isPercent = measure.getFormValue()?.id == 2
        val value = threshold.getFormValue() ?: 0.0

        val measurement = if (isPercent) "%" else measureUnit

        val isPositive = value >= 0

        val operator = if (isPositive) "+" else "-"

        val valueString = "${format(abs(value))}$measurement"

        if (!usePostedSpeedLimit) {
            // For unit U and value -5 this posts "95U = (100U  - 5U)"; with percent and 10 it
            // posts "110U = (100U  + 10%)". An empty threshold counts as 0 and gets a + sign.
            helpText.postValue("${format(100 + value) + measureUnit} = (${format(100) + measureUnit}  $operator $valueString)")
        } else {
            helpText.postValue(
                getString(R.string.posted_speed_limit) + " " + operator + " " + valueString
            )
        }
    }

    override fun getFormFields(): List<FormField> {
        return _fields
    }


    /**
     * Empty input gives no error. For the speed unit, bounds are inclusive, 7..124 for imperial
     * and 10..200 otherwise, so negative values fail; percent values are not bounded here.
     */
    fun validateThreshold(value: Double?): String? {

        if (value == null) return null

        // A null measure also counts as the speed unit here, so the bounds apply; for example,
        // imperial 5 fails and 7 passes.
        if (
            measure.getFormValue()?.id != 2 && (if (isImperial) value !in (7.0..124.0)
            else value !in (10.0..200.0))
        ) {
            return getString(R.string.speeding_threshold_can_not_be_less_than)
        }
        return null
    }
}
