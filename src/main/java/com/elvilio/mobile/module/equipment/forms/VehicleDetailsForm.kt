/*
 * Collects nine free-text vehicle fields, from VIN and licence plate to engine number, into one
 * form; none of them is given a validator.
 */
package com.elvilio.mobile.module.equipment.forms

import com.elvilio.mobile.module.ui.form.field.EditTextFormField
import com.elvilio.mobile.module.ui.form.model.AbstractForm
import com.elvilio.mobile.module.ui.form.model.FormField

class VehicleDetailsForm : AbstractForm() {

    val vin = EditTextFormField()
    val licPlate = EditTextFormField()
    val licPlateCountry = EditTextFormField()
    val licPlateRegion = EditTextFormField()
    val vehicleMake = EditTextFormField()
    val vehicleYear = EditTextFormField()
    val vehicleModel = EditTextFormField()
    val vehicleColor = EditTextFormField()
    val engineNumber = EditTextFormField()

    /**
     * A new list is built on each call, always in the declared field order.
     */
    override fun getFormFields(): List<FormField> = listOf(
        vin,
        licPlate,
        licPlateCountry,
        licPlateRegion,
        vehicleMake,
        vehicleYear,
        vehicleModel,
        vehicleColor,
        engineNumber
    )
}
