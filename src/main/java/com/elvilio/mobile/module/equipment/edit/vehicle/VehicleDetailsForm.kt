/*
 * Builds a vehicle-details form from text, number and drop-down fields, each with a validator that
 * returns an error message or null. Country choice drives the region drop-down. Picking a country
 * clears the regions and asks the data provider to fetch them. Clearing the country disables the
 * region list.
 */
package com.elvilio.mobile.module.equipment.edit.vehicle

import com.elvilio.mobile.module.data.api.ApiCountry
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.ui.form.field.DropDownFormField
import com.elvilio.mobile.module.ui.form.field.EditNumberFormField
import com.elvilio.mobile.module.ui.form.field.EditTextFormField
import com.elvilio.mobile.module.ui.form.model.AbstractForm
import java.util.Calendar

class VehicleDetailsForm(var dataProvider: VehicleDetailsFormDataProvider?) : AbstractForm() {
    val vin =
        EditTextFormField(::validateVin, 17, inputType = EditTextFormField.InputType.TEXT_UPPERCASE)
    val licPlate = EditTextFormField(::validateLicPlate)
    val vehicleMake = EditTextFormField(::validateVehicleMake)
    val vehicleYear = EditNumberFormField(::validateVehicleYear, 4, EditTextFormField.InputType.NUMBER)
    val vehicleModel = EditTextFormField(::validateVehicleModel)
    val vehicleColor = EditTextFormField(::validateVehicleColor)
    val engineNumber =
        EditTextFormField(
            ::validateEngineNumber,
            17,
            inputType = EditTextFormField.InputType.TEXT_UPPERCASE
        )
    /**
     * Each state is shown by its name. The converter assumes no item is null because of `!!`.
     */
    val licPlateRegion = DropDownFormField<ApiEquipment.ApiCountryState>(
        ::validateLicPlateRegion,
        converter = {
            it!!.name
        }
    )
    /**
     * Each selection goes through onSelectCountry, so the region list follows the chosen country.
     */
    val licPlateCountry = DropDownFormField<ApiCountry>(
        ::validateLicPlateCountry,
        converter = {
            it!!.name
        },
        onSelectListener = {
            onSelectCountry(it)
        }
    )

    /**
     * The year is read once, when the form is built. The upper bound for vehicleYear stays fixed
     * for the form's lifetime.
     */
    private val currentYear = Calendar.getInstance()[Calendar.YEAR]

    override fun getFormFields() = listOf(
        vin,
        licPlate,
        vehicleMake,
        vehicleYear,
        vehicleMake,
        vehicleModel,
        vehicleColor,
        engineNumber,
        licPlate,
        licPlateCountry,
        licPlateRegion
    )

    /**
     * Null or empty passes. Otherwise the whole string must be ASCII letters or digits, in either
     * case. For example, "ab12" passes, while "AB-12" gets the allowed-characters message.
     */
    private fun validateVin(value: String?): String? {
        if (!value.isNullOrEmpty() && !value.matches("^([A-Za-z0-9]+)$".toRegex())) {
            return getString(R.string.allowed_characters_n, "0-9 A-Z")
        }
        return null
    }

    private fun validateLicPlate(value: String?): String? {
        return null
    }

    private fun validateVehicleMake(value: String?): String? {
        return null
    }

    /**
     * A blank value (null) passes. The allowed range is 1900 to currentYear inclusive: 1899 gets
     * the min message and 1900 passes.
     */
    private fun validateVehicleYear(value: Int?): String? {
        if (value == null) return null
        if (value < 1900) return getString(R.string.min_value, "1900")
        if (value > currentYear) return getString(R.string.max_value, currentYear.toString())
        return null
    }

    private fun validateVehicleModel(value: String?): String? {
        return null
    }

    private fun validateVehicleColor(value: String?): String? {
        return null
    }

    private fun validateEngineNumber(value: String?): String? {
        if (!value.isNullOrEmpty() && !value.matches("^([A-Za-z0-9]+)$".toRegex())) {
            return getString(R.string.allowed_characters_n, "0-9 A-Z")
        }
        return null
    }

    private fun validateLicPlateRegion(value: ApiEquipment.ApiCountryState?): String? {
        // Not mandatory
        return null
    }

    private fun validateLicPlateCountry(value: ApiCountry?): String? {
        // Not mandatory
        return null
    }


    /**
     * Replaces the country list first, then sets the selection, which may be null.
     */
    fun setCountries(items: List<ApiCountry>, selected: ApiCountry?) {
        licPlateCountry.setItems(items)
        licPlateCountry.setFormValue(selected)
    }

    /**
     * Regions are cleared before the fetch, so the previous country's regions never linger while
     * new ones load. If dataProvider is null, the list stays empty but enabled.
     */
    fun onSelectCountry(country: ApiCountry?) {
        licPlateRegion.setItems(emptyList(), true)
        if (country != null) {
            licPlateRegion.setEnabled(true)
            dataProvider?.fetchRegions(country)
        } else {
            licPlateRegion.setEnabled(false)
        }

    }
}
