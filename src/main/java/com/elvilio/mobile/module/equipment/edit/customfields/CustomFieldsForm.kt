/*
 * Keeps the custom-field dropdowns in LiveData, so observers see the list replaced whenever
 * setFields builds one dropdown per ApiPropertyField. The base form reads the same list through
 * getFormFields.
 */
package com.elvilio.mobile.module.equipment.edit.customfields

import androidx.lifecycle.MutableLiveData

import com.elvilio.mobile.module.data.api.property.ApiPropertyField
import com.elvilio.mobile.module.ui.form.model.AbstractForm
import com.elvilio.mobile.module.ui.form.model.FormField

class CustomFieldsForm : AbstractForm() {

    var fields: MutableLiveData<List<CustomFieldDropDown>> = MutableLiveData()

    override fun getFormFields(): List<FormField> {
        // Before setFields runs, the value is null, so the base form sees no fields.
        return fields.value ?: listOf()
    }
    fun setFields(fields: List<ApiPropertyField>){
        // Assigns value directly, so it must run on the main thread. Each call replaces every
        // dropdown and loses earlier selections.
        this.fields.value = fields.map{ CustomFieldDropDown(it)}
    }
    fun getFieldById(id:Int):CustomFieldDropDown?{
        // Returns the first match, or null when none matches or no fields are set.
        return fields.value?.firstOrNull{it.field.id==id}
    }

    fun   getFieldsOrEmpty(): List<CustomFieldDropDown>{
        return fields.value ?: emptyList()
    }


}
