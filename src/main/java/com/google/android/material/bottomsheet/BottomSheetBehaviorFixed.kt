package com.google.android.material.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The app's own base for bottom-sheet behaviours, kept in Material's package.
 */
open class BottomSheetBehaviorFixed<V : View?> : BottomSheetBehavior<V> {
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
