/*
 * Contract for a form: a validity check and a settable dirty flag.
 */
package com.elvilio.mobile.module.ui.form.model

interface Form {
    fun validate(): Boolean
    var isDirty: Boolean
}
