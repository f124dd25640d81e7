/*
 * Works out a form's validity and dirty state from the fields that subclasses return from
 * getFormFields, which is called again on each access.
 */
package com.elvilio.mobile.module.ui.form.model

import androidx.annotation.StringRes
import com.elvilio.mobile.module.core.helper.ResourceProvider

abstract class AbstractForm: Form {

    protected abstract fun getFormFields(): List<FormField>

    override fun validate(): Boolean {
        // map runs every field's validate before all looks at the results, so each field is
        // checked even after the first one fails.
        return getFormFields().map{ formField -> formField.validate() }.all{ valid -> valid }
    }

    override var isDirty: Boolean
        get() = getFormFields().any { formField -> formField.hasChanged }
        set(changed) {
            getFormFields().forEach { formField -> formField.setChanged(changed) }
        }

    protected fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return ResourceProvider.getString(resId, *formatArgs)
    }
}
