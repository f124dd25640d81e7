/*
 * Shared state for one form field: whether it is shown, enabled or changed, and its current error
 * message, with validation run on the value that subclasses supply. Visibility, enablement and
 * error are exposed as LiveData that emits only when the value actually changes. Enablement is
 * split into the state callers ask for and a block flag, and the view sees their combination.
 */
package com.elvilio.mobile.module.ui.form.field

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.ui.form.model.FormField

abstract class AbstractFormField<T>(private val validator: FormFieldValidator<T>? = null) : FormField {

    /**
     * Each read builds a new distinct-until-changed wrapper, so a caller should read it once and
     * keep the result.
     */
    override val visible: LiveData<Boolean>
        get() = _visible.distinctUntilChanged()

    override val enabled: LiveData<Boolean>
        get() = _enabled.distinctUntilChanged()

    var isBlocked = false
        set(value) {
            field = value
            // Reapplies the requested state so blocking or unblocking takes effect at once.
            setEnabled(_requestedEnabled)
        }

    val hasError: Boolean
        get() = _error.value != null

    override val hasChanged: Boolean
        get() = _hasChanged

    private var _hasChanged = false

    private val _visible = MutableLiveData<Boolean>(true)

    private val _enabled = MutableLiveData<Boolean>(true)

    /**
     * Keeps the caller's last request so it can be restored when isBlocked goes back to false.
     */
    private var _requestedEnabled = true

    private val _error = MutableLiveData<String?>(null)

    override val error: LiveData<String?> = _error.distinctUntilChanged()

    override fun setVisible(isVisible: Boolean) {
        _visible.value = isVisible
    }

    override fun setChanged(isChanged: Boolean) {
        _hasChanged = isChanged
    }

    override fun setError(message: String?) {
        _error.value = message
    }

    override fun setEnabled(isEnabled: Boolean) {
        _requestedEnabled = isEnabled
        // Example: setEnabled(true) while blocked emits false, and setting isBlocked = false
        // afterwards emits true.
        _enabled.value = isEnabled && !isBlocked
    }

    override fun validate(): Boolean {
        // With no validator, msg is null, so any old error is cleared and the field counts as
        // valid.
        val msg = validator?.validate(getFormValue())
        setError(msg)
        return msg == null
    }

    protected fun getString(resId: Int, vararg formatArgs: Any): String =
            ResourceProvider.getString(resId, *formatArgs)

    open fun interface FormFieldValidator<T> {
        fun validate(item: T): String?

    }

    abstract fun setFormValue(item: T)

    abstract fun getFormValue(): T
}
