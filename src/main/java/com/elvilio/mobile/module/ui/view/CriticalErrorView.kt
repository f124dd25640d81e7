/*
 * Error panel that inflates a layout with a title and a message text view and lets callers set
 * both. The lookups happen in both constructors, so the setters work right after construction. A
 * null value shows an empty text.
 */
package com.elvilio.mobile.module.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvilio.mobile.module.ui.R

class CriticalErrorView : ConstraintLayout {

    private var title: TextView? = null
    private var message: TextView? = null

    constructor(ctx: Context) : super(ctx) {
        initComponent()
    }

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        initComponent()
    }

    private fun initComponent() {
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.component_error, this)
        // Found by id in the inflated layout. The setters skip the call if a lookup returned null.
        title = findViewById(R.id.error_title)
        message = findViewById(R.id.error_message)
    }

    fun setTitle(value: String?) {
        title?.setText(value)
    }

    fun setMessage(text: String?) {
        message?.setText(text)
    }
}
