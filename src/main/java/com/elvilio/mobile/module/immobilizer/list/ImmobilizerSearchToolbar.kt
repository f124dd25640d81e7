/*
 * Drives a search bar inside a parent view and swaps it with the regular toolbar. It watches the
 * search field to show the clear button only while there is text and forwards each edit to the
 * listener, and the menu icon clears the text and then reports cancel. Every view is looked up
 * once at construction, so the parent must contain all five ids or construction throws.
 */
package com.elvilio.mobile.module.immobilizer.list

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar

import com.elvilio.mobile.module.immobilizer.R

class ImmobilizerSearchToolbar(parent: View) : TextWatcher {

    private val layout: LinearLayout = parent.findViewById(R.id.search_toolbar)
    private val mMenuIcon: AppCompatImageView = parent.findViewById(R.id.menu_icon)
    private val searchField: EditText = parent.findViewById(R.id.searchField)
    private val clearTextBtn: ImageButton = parent.findViewById(R.id.clearTextBtn)
    private val toolbar: Toolbar = parent.findViewById(R.id.toolbar)
    private var toolbarListener: SearchToolbarListener? = null

    init {

        mMenuIcon.setOnClickListener { onClickMenuIcon() }

        clearTextBtn.setOnClickListener { onClickClear() }

        // Registering itself makes every edit, typed or set in code, pass through onTextChanged.
        searchField.addTextChangedListener(this)
    }

    fun setToolbarListener(toolbarListener: SearchToolbarListener?) {
        this.toolbarListener = toolbarListener
    }

    fun show() {
        layout.visibility = View.VISIBLE
        toolbar.visibility = View.GONE
        // The field is made focusable in touch mode before requesting focus, so that it can take
        // focus.
        searchField.isFocusableInTouchMode = true
        searchField.requestFocus()
    }

    fun hide() {
        layout.visibility = View.GONE
        toolbar.visibility = View.VISIBLE
        searchField.clearFocus()
    }

    fun isVisible() = layout.visibility == View.VISIBLE

    private fun onClickClear() {
        setText(null)
    }

    fun setText(text: String?) {
        // Skips setText when the content already matches, which avoids a repeated onTextChanged
        // and listener call for the same text.
        if (!text.contentEquals(searchField.text)) {
            searchField.setText(text)
        }
        // Sets the clear button from the requested text, since no watcher callback runs when the
        // set is skipped.
        clearTextBtn.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun onClickMenuIcon() {
        // Clearing runs first, so any resulting empty-text change reaches the listener before
        // onSearchCancel.
        setText(null)
        toolbarListener?.onSearchCancel()
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Uses the text after the edit. setText sets the button for programmatic changes.
        clearTextBtn.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
        // The template copies the live edit buffer into a String before handing it on.
        toolbarListener?.onSearchTextChanged("$s")
    }

}
