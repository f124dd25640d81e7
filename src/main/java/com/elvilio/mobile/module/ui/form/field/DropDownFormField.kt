/*
 * Selection field over a list of items, with an optional blank entry at position 0. names holds
 * the display strings, built through converter. The index-based methods shift by one when that
 * blank entry exists, so view positions match the items list. Selecting an item stores it, updates
 * the shown name and marks the field changed. setItems clears the changed flag afterwards.
 */
package com.elvilio.mobile.module.ui.form.field

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

open class DropDownFormField<T>(
    validator: FormFieldValidator<T?>? = null,
    var emptyFirstItem: Boolean = true,
    private val converter: (T?) -> String?,
    var onSelectListener: ((T?) -> Unit)? = null,
    var emptyItemText: String = ""
) : AbstractFormField<T?>(validator) {

    private val items = MutableLiveData<List<T>>(emptyList())

    private val selectedItem = MutableLiveData<T?>(null)

    val value: LiveData<T?> = selectedItem.distinctUntilChanged()

    private val _name = MutableLiveData<String?>(emptyItemText)

    val name = _name.distinctUntilChanged()

    /**
     * Example: items [A, B] with emptyFirstItem true and emptyItemText "" produce ["", "A", "B"].
     */
    var names: LiveData<List<String?>> = items.map { list ->
        val list = list.map(converter)
        if (emptyFirstItem) listOf(emptyItemText) + list else list
    }

    fun setItems(items: List<T>, selectFirst: Boolean = false) {
        this.items.value = items
        // When emptyFirstItem is true, index 0 is the blank entry, so this selects null.
        if (selectFirst) selectByIndex(0)
        // This runs after any selection so that loading items does not count as a user change.
        setChanged(false)
    }

    fun selectByIndex(index: Int) {
        val item = if (emptyFirstItem) {
            // Position 1 maps to items[0]; position 0, or any index out of range, gives null.
            this.items.value?.getOrNull(index - 1)
        } else {
            this.items.value?.getOrNull(index)
        }
        // The listener runs before the value is stored, and it also runs for null.
        onSelectListener?.invoke(item)
        setFormValue(item)
    }

    fun setTextValue(text: String?) {
        _name.value = text ?: ""
    }

    fun selectByText(text: String) {
        // Text not found, or names having no value yet, gives -1, which selects null.
        val index = (names.value ?: emptyList()).indexOf(text)
        selectByIndex(index)
    }

    fun getItemByIndex(index: Int): T {
        val items = this.items.value ?: emptyList()
        // Unlike selectByIndex, an out-of-range index throws IndexOutOfBoundsException here.
        return if (emptyFirstItem) items[index - 1]
        else items[index]
    }

    fun getItems(): List<T> = this.items.value ?: emptyList()

    override fun setFormValue(item: T?) {
        selectedItem.value = item
        _name.value = item?.let(converter) ?: emptyItemText
        setChanged(true)
    }

    override fun getFormValue() = selectedItem.value

}
