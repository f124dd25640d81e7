/*
 * Callbacks for a search toolbar: text changes and cancel.
 */
package com.elvilio.mobile.module.immobilizer.list

interface SearchToolbarListener {
    fun onSearchTextChanged(text:String)
    fun onSearchCancel()
}
