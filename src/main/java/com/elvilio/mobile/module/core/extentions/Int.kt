/*
 * Converts dp values to whole pixels using the system display density.
 */
package com.elvilio.mobile.module.core.extentions

import android.content.res.Resources

/**
 * The fraction is truncated, so at density 2.75, 5.dp gives 13.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Float.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("getDpOf")
fun Int.getDp(): Int = dp
