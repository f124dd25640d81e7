/*
 * A dropdown form field for one ApiPropertyField whose choices are that field's own options, each
 * shown by its name. A null item passed to the converter throws.
 */
package com.elvilio.mobile.module.equipment.edit.customfields

import com.elvilio.mobile.module.data.api.property.ApiPropertyField
import com.elvilio.mobile.module.data.api.property.ApiPropertyFieldOption
import com.elvilio.mobile.module.ui.form.field.DropDownFormField

class CustomFieldDropDown(val field: ApiPropertyField) :
    DropDownFormField<ApiPropertyFieldOption>(converter = { it!!.name }) {
    init {
        setItems(field.options)
    }
}
