/*
 * Holds a badge's resolved text and background colours as colour ints, its label and its variant.
 */
package com.elvilio.mobile.module.core.models.presentation

import androidx.annotation.ColorInt

import com.elvilio.mobile.module.core.models.presentation.badge.BadgeType

data class BadgeModel(
    @ColorInt val textColor: Int,
    @ColorInt val backgroundColor: Int,
    val text: String,
    val badgeType: BadgeType
)
