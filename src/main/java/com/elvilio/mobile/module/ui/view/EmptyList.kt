/*
 * Empty-state view that inflates a data-bound layout and can override its text and image through
 * the android:text and android:src attributes. It has only the constructor that layout inflation
 * uses, and setText changes the message later.
 */
package com.elvilio.mobile.module.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.elvilio.mobile.module.ui.R
import com.elvilio.mobile.module.ui.databinding.ComponentEmptyListBinding

class EmptyList : ConstraintLayout {

    var binding: ComponentEmptyListBinding? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflation comes first so binding exists by the time the attributes are applied.
        initComponent()
        val a = context.obtainStyledAttributes(attrs, R.styleable.EmptyList)
        val text = a.getText(R.styleable.EmptyList_android_text)
        // -1 marks an absent android:src, since getResourceId returns the given default in that
        // case.
        val src = a.getResourceId(R.styleable.EmptyList_android_src, -1)
        // Missing or empty text keeps the layout's own text.
        if (!TextUtils.isEmpty(text)) {
            binding!!.textView.setText(text.toString())
        }
        if (src != -1) {
            binding!!.appCompatImageView2.setImageResource(src)
        }
        a.recycle()
    }

    private fun initComponent() {
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The last argument, true, attaches the inflated layout to this view.
        binding = DataBindingUtil.inflate(inflate, R.layout.component_empty_list, this, true)
    }

    fun setText(text: String?) {
        binding?.textView?.text = text
    }
}
