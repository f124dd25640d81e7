/*
 * Data binding adapters for the equipment creation form. They fill an AutoCompleteTextView with
 * string items and report each pick by position. They slide a view up and out, or back in, when a
 * hide flag changes. They also map the form's input type enum onto Android InputType flags.
 */
package com.elvilio.mobile.module.equipment.create

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.text.InputType
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.elvilio.mobile.module.ui.R
import com.elvilio.mobile.module.ui.form.field.EditTextFormField
import kotlin.jvm.JvmStatic

object BindingHelper {

    @BindingAdapter("bind:items")
    @JvmStatic
    fun setSpinnerItems(spinner: AutoCompleteTextView, items: List<String>) {
        // A new adapter is set on every binding, so a changed items list rebuilds the dropdown.
        spinner.setAdapter(MaterialSpinnerAdapter(spinner.context, R.layout.autocomplete_item, items))
    }

    @BindingAdapter("bind:onSelectItem")
    @JvmStatic
    fun setSpinnerItemsListener(spinner: AutoCompleteTextView, listener: AutoCompleteItemClickListener) {
        // Only the position reaches the listener; the parent view, row view and row id are
        // dropped.
        spinner.setOnItemClickListener { _, _, position, _ -> listener.onItemClick(position) }
    }

    @BindingAdapter("bind:hideSlideUp")
    @JvmStatic
    fun animatedHide(view: View, hide: Boolean) {
        val visible = view.visibility == View.VISIBLE
        // The slide distance is the view's own height. For example, a 48px view moves to
        // translationY -48 while fading to alpha 0.
        val viewHeight = view.height.toFloat()

        // Hiding an already hidden view, or showing a visible one, starts no animation.
        if (hide && visible) {
            view.animate().translationY(-viewHeight).alpha(0.0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        // GONE is set only once the slide ends, so the view stays on screen while
                        // it animates out.
                        override fun onAnimationEnd(animation: Animator) {
                            view.visibility = View.GONE
                        }
                    })
        } else if (!hide && !visible) {
            view.animate().translationY(0.0f).alpha(1.0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        // Showing first resets the view to transparent and one height above its
                        // place, then makes it VISIBLE so it slides down into position.
                        override fun onAnimationStart(animation: Animator) {
                            view.alpha = 0.0f
                            view.translationY = -viewHeight
                            view.visibility = View.VISIBLE
                        }
                    })
        }
    }

    @BindingAdapter("bind:inputType")
    @JvmStatic
    fun setEquipmentMarkerType(view: TextInputEditText, type: EditTextFormField.InputType?) {
        // A null type leaves the view's current input type unchanged.
        type ?: return

        // The when has no else branch, so every EditTextFormField.InputType constant must be
        // listed here or the code will not compile.
        val inputType = when (type) {
            EditTextFormField.InputType.TEXT -> InputType.TYPE_CLASS_TEXT
            EditTextFormField.InputType.NUMBER -> InputType.TYPE_CLASS_NUMBER
            // Flags are OR-ed onto a class, so TEXT_UPPERCASE keeps the text class and adds the
            // caps-characters flag.
            EditTextFormField.InputType.TEXT_UPPERCASE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            EditTextFormField.InputType.DECIMAL -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            EditTextFormField.InputType.DECIMAL_AND_SIGNED -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or
                    InputType.TYPE_NUMBER_FLAG_SIGNED
        }

        view.inputType = inputType
    }
}
