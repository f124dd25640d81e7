/*
 * Binding adapters that let layout expressions drive view state: visibility, size, constraint
 * bias, refresh spinner, background tint, error text, images, text and RecyclerView contents. Each
 * function is static and stateless and acts only on the view it is given, so call order does not
 * matter. Several share one attribute name, such as android:src or bind:text, and data binding
 * picks the overload from the type of the bound expression.
 */
package com.elvilio.mobile.module.ui.binding

import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.elvilio.mobile.module.ui.recycler.AbstractRecyclerAdapter
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

object DataBindingHelper {

    @JvmStatic
    @BindingAdapter("bind:height0")
    fun setHeight0View(view: View, hidden: Boolean) {
        // Collapses the view to zero height while hidden, but it stays INVISIBLE rather than GONE.
        // When shown again, the height goes back to WRAP_CONTENT, not to any height set earlier.
        val params = view.layoutParams
        params.height = if (hidden) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        view.visibility = if (hidden) View.INVISIBLE else View.VISIBLE
        // The params are assigned back so the view lays itself out again with the new height.
        view.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("bind:hidden")
    fun setHiddenView(view: View, hidden: Boolean) {
        view.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("bind:visible")
    fun setVisibleView(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The view's layout params must be ConstraintLayout.LayoutParams, so its parent must be a
     * ConstraintLayout; otherwise the cast throws ClassCastException.
     */
    @JvmStatic
    @BindingAdapter(value = ["biasHorizontal"])
    fun setHorizontalBias(view: View, bias: Float) {
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.horizontalBias = bias
        view.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter(value = ["refresh"])
    fun setRefreshing(view: View, isRefresh: Boolean) {
        // Binding this attribute on anything other than a SwipeRefreshLayout throws
        // ClassCastException.
        val swipeRefresh = view as SwipeRefreshLayout
        swipeRefresh.isRefreshing = isRefresh
    }

    @JvmStatic
    @BindingAdapter(value = ["app:backgroundTintViewGroup"])
    fun setTintViewGroup(view: View, color: Int) {
        // A view with no background is left unchanged. mutate() keeps the tint from spreading to
        // other drawables that share the same constant state.
        val drawable = DrawableCompat.wrap(view.background ?: return)
        DrawableCompat.setTint(drawable.mutate(), color)
    }

    @JvmStatic
    @BindingAdapter(value = ["app:errorText"])
    fun setErrorMessage(view: TextInputLayout, errorMessage: String?) {
        view.error = errorMessage
    }

    /**
     * This overload, setImageResource and setImageBitmap all serve android:src; the bound value's
     * type (Drawable, resource Int or Bitmap) chooses which one runs.
     */
    @JvmStatic
    @BindingAdapter(value = ["android:src"])
    fun setImageDrawable(view: ImageView, drawable: Drawable?) = view.setImageDrawable(drawable)

    @JvmStatic
    @BindingAdapter(value = ["android:src"])
    fun setImageResource(imageView: ImageView, resource: Int) = imageView.setImageResource(resource)

    @BindingAdapter(value = ["android:src"])
    @JvmStatic
    fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) = imageView.setImageBitmap(bitmap)

    @JvmStatic
    @BindingAdapter(value = ["android:layout_width"])
    fun setLayoutWidth(view: View, width: Float) {
        val params = view.layoutParams as ViewGroup.LayoutParams
        // The Float is truncated, not rounded, so 48.7 becomes a width of 48 pixels.
        params.width = width.toInt()
        view.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter(value = ["android:layout_height"])
    fun setLayoutHeight(view: View, height: Float) {
        val params = view.layoutParams as ViewGroup.LayoutParams
        params.height = height.toInt()
        view.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("bind:animatedVisibility")
    fun setAnimatedVisibility(target: View, isVisible: Boolean) {
        // Fades over 100 ms. When showing, the view is made VISIBLE at the start so the fade-in
        // can be seen. When hiding, it becomes GONE only at the end so the fade-out can play
        // first.
        target.animate()
                .alpha(if (isVisible) 1.0f else 0.0f)
                .setDuration(100)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}

                    override fun onAnimationEnd(animator: Animator) {
                        if (!isVisible) {
                            target.visibility = View.GONE
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationStart(animator: Animator) {
                        if (isVisible) {
                            target.alpha = 0.0f
                            target.visibility = View.VISIBLE
                        }
                    }
                }).start()
    }

    @JvmStatic
    @BindingAdapter("bind:items")
    fun setItems(recyclerView: RecyclerView, entries: List<RecyclerModel>?) {
        // A null list is ignored, so the adapter keeps its current items. The adapter must already
        // be attached, or checkNotNull throws IllegalStateException.
        if (entries == null) return
        val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
        checkNotNull(adapter) { "Adapter is not set" }
        // Only these two adapter types are fed; any other adapter is left unchanged.
        if (adapter is ComposedRecyclerViewAdapter) {
            adapter.setItems(entries)
        } else if (adapter is AbstractRecyclerAdapter<*>) {
            (adapter as AbstractRecyclerAdapter<RecyclerModel>).setElementsAndUpdate(entries)
        }
    }

    // raw
    @JvmStatic
    @BindingAdapter("bind:text")
    fun setText(button: Button, text: String?) {
        button.setText(text)
    }

    @JvmStatic
    @BindingAdapter("bind:text")
    fun setText(textView: TextView, text: String?) {
        textView.setText(text)
    }

    // resource methods
    @JvmStatic
    @BindingAdapter("bind:text")
    fun setText(button: Button, resId: Int) {
        // A resource id of 0 or less is skipped, which leaves the button's current text in place.
        if (resId > 0) button.setText(resId)
    }

    @JvmStatic
    @BindingAdapter("bind:text")
    fun setText(textView: TextView, resId: Int) {
        if (resId > 0) textView.setText(resId)
    }

}
