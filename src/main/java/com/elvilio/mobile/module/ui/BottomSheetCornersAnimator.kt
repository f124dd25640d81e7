/*
 * Animates a bottom sheet's corner radius as BottomSheetBehavior reports slides and state changes:
 * flat when the sheet reaches the top or is expanded, rounded elsewhere. The sheet and an optional
 * container each get their own GradientDrawable background, and setRadius keeps both radii in
 * step. setRoundedCornersBackground remembers the last requested shape, so an animation starts
 * only when that shape flips.
 */
package com.elvilio.mobile.module.ui

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber

class BottomSheetCornersAnimator(
    bottomSheet: View,
    bottomSheetContainer: View? = null
) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Last requested shape; starts false to match the zero radius set in init.
     */
    private var isCornerRadiusRounded = false

    private var currentRadius = 0f
    private var maxRadius = 0f

    private val shape: GradientDrawable
    private val containerShape: GradientDrawable

    /**
     * Each new animation first ends the previous one, which snaps it to its final radius before
     * the new one takes over.
     */
    var animator: ValueAnimator? = null

    init {
        val backgroundColor = ContextCompat.getColor(bottomSheet.context, R.color.darkWhite)
        val resources = bottomSheet.context.resources
        maxRadius = resources.getDimension(R.dimen.bottom_sheet_radius)
        bottomSheet.elevation = resources.getDimension(R.dimen.bottom_sheet_elevation)
        shape = GradientDrawable().apply {
            cornerRadius = 0f
            setColor(backgroundColor)
        }

        containerShape = GradientDrawable().apply {
            cornerRadius = 0f
            setColor(backgroundColor)
        }

        // set up background
        bottomSheet.background = shape
        bottomSheetContainer?.background = containerShape

        // Clips the container's children to its background outline, so the animated corners also
        // cut its content.
        bottomSheetContainer?.clipToOutline = true
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // A top edge less than 10 pixels from the parent's top counts as fully opened and gives
        // flat corners; for example y = 4 flattens, while y = 40 rounds.
        if (bottomSheet.y < 10) {
            setRoundedCornersBackground(false)
        } else {
            setRoundedCornersBackground(true)
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // Dragging leaves the shape unchanged, because onSlide handles it during the drag.
            BottomSheetBehavior.STATE_DRAGGING -> {
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                setRoundedCornersBackground(false)
            }
            else -> {
                setRoundedCornersBackground(true)
            }
        }
    }


    private fun setRoundedCornersBackground(isRounded: Boolean) {
        if (isRounded && !isCornerRadiusRounded) toRounded()
        if (!isRounded && isCornerRadiusRounded) toFlat()
        isCornerRadiusRounded = isRounded
    }


    private fun setRadius(r: Float) {
        shape.cornerRadius = r
        containerShape.cornerRadius = r
        currentRadius = r
        Timber.d("Radiu: $r" )
    }

    private fun toFlat() {
        animator?.end()
        animator = ValueAnimator.ofFloat(maxRadius, 0f).apply {
            duration = 100
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                setRadius(animatedValue)
            }
            start()
        }
    }

    private fun toRounded() {
        animator?.end()
        animator = ValueAnimator.ofFloat(0f, maxRadius).apply {
            duration = 100
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                setRadius(animatedValue)
            }
            start()
        }
    }
}
