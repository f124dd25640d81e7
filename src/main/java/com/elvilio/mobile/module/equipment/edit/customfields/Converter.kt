/*
 * Maps between the property-field types used by the custom-field form and the addition-property
 * types carried on ApiEquipment, copying id and name. A dropdown field becomes an equipment
 * addition property that pairs the field with its selected option.
 */
package com.elvilio.mobile.module.equipment.edit.customfields

import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.api.property.ApiPropertyField
import com.elvilio.mobile.module.data.api.property.ApiPropertyFieldOption

class Converter {

    fun convert(field: ApiPropertyField): ApiEquipment.ApiAdditionPropertyField {
        return ApiEquipment.ApiAdditionPropertyField(
            id = field.id, name = field.name
        )
    }

    fun convert(option: ApiPropertyFieldOption): ApiEquipment.ApiAdditionPropertyOption {
        return ApiEquipment.ApiAdditionPropertyOption(
            id = option.id,
            name = option.name
        )
    }

    /**
     * The equipment option has no uid to carry back, so it is set to an empty string.
     */
    fun convert(option: ApiEquipment.ApiAdditionPropertyOption): ApiPropertyFieldOption {
        return ApiPropertyFieldOption(
            id = option.id,
            name = option.name,
            uid = ""
        )
    }

    /**
     * Needs a selected option: if getFormValue() is null, the !! throws. The list overload filters
     * out such fields before calling this.
     */
    fun convert(field: CustomFieldDropDown): ApiEquipment.ApiEquipmentAdditionProperty {
        return ApiEquipment.ApiEquipmentAdditionProperty(
            field = convert(field.field),
            option = convert(field.getFormValue()!!)
        )
    }

    fun convert(fields: List<CustomFieldDropDown>): List<ApiEquipment.ApiEquipmentAdditionProperty>{
        // Fields with no selection are dropped, so an empty or wholly unselected list yields an
        // empty result.
        return fields.filter { it.getFormValue()!= null }.map { convert(it) }
    }



}
