/*
 * Inflates a one-line inline message layout and lets callers change the text of its title.
 */
package com.elvilio.mobile.module.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvilio.mobile.module.ui.R

class InlineMessageView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
  var mTitle: TextView? = null

  init {
    initComponent()
  }

  private fun initComponent() {
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    layoutInflater.inflate(R.layout.component_inline_message, this)
    mTitle = findViewById<TextView>(R.id.title)
  }

  fun setText(text: String?) {
    // The safe call makes this do nothing if the layout has no view with the title id.
    mTitle?.text = text
  }
}
