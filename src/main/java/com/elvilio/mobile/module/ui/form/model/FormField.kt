/*
 * Contract for one form field: validation, LiveData and setters for enabled, visible and error,
 * and a change flag that can be reset.
 */
package com.elvilio.mobile.module.ui.form.model

import androidx.lifecycle.LiveData

interface FormField {
    fun validate(): Boolean
    fun setEnabled(isEnabled: Boolean)
    fun setVisible(isVisible: Boolean)
    fun setError(message: String?)
    val enabled: LiveData<Boolean>
    val visible: LiveData<Boolean>
    val error: LiveData<String?>
    val hasChanged: Boolean
    fun setChanged(isChanged: Boolean)
}
