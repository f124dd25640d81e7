/*
 * Defines the notes form as a single enabled text field capped at 500 characters and 200 lines,
 * and returns that field to the form base class through getFormFields.
 */
package com.elvilio.mobile.module.equipment.edit.notes

import com.elvilio.mobile.module.ui.form.field.AbstractFormField
import com.elvilio.mobile.module.ui.form.field.EditTextFormField
import com.elvilio.mobile.module.ui.form.model.AbstractForm
import com.elvilio.mobile.module.ui.form.model.FormField

class EditNotesForm : AbstractForm() {

    /**
     * The validator delegates to validateNotes, which returns null for every value, so this field
     * never yields an error message.
     */
    val notes = EditTextFormField(AbstractFormField.FormFieldValidator {
        validateNotes(it)
    }, maxLength = 500, maxLines = 200)

    private val fields = listOf(notes)

    init {
        notes.setEnabled(true)
    }

    override fun getFormFields(): List<FormField> {
        return fields
    }

    private fun validateNotes(value: String?): String? {
        return null
    }
}
