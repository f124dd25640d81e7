/*
 * Turns a badge variant and a label into a BadgeModel whose text and background colours come from
 * the app's colour resources. createBadge dispatches on the variant to a private builder for each
 * colour pair, and each builder resolves its two colours through getColor with the supplied
 * context. No state is kept, so one instance can serve any number of calls.
 */
package com.elvilio.mobile.module.core.models.presentation.badge

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

import com.elvilio.mobile.module.core.models.presentation.BadgeModel
import com.elvilio.mobile.module.resources.R

class BadgeFactory {
    /**
     * Every enum constant except DEFAULT has a branch of its own, so the else branch is reached
     * only for DEFAULT and for any constant added later.
     */
    fun createBadge(
        badgeType: BadgeType,
        context: Context,
        text: String
    ): BadgeModel = when (badgeType) {
        BadgeType.INFO -> getInfoBadge(text, context)
        BadgeType.INVERSE -> getInverseBadge(text, context)
        BadgeType.SUCCESS -> getSuccessBadge(text, context)
        BadgeType.WARNING -> getWarningBadge(text, context)
        BadgeType.SEAT_BELT -> getSeatBeltBadge(text, context)
        BadgeType.STATUSES -> getStatusBadge(text, context)
        // ERROR shares the important colours, and the resulting model reports IMPORTANT, not
        // ERROR, as its badgeType.
        BadgeType.IMPORTANT, BadgeType.ERROR -> getImportantBadge(text, context)
        else -> getDefaultBadge(text, context)
    }

    /**
     * Resolves a colour resource to an ARGB int, passing a null theme so the colour is resolved
     * without any theme.
     */
    private fun getColor(context: Context, @ColorRes id: Int): Int {
        return ResourcesCompat.getColor(context.resources, id, null)
    }

    /**
     * Each builder pairs a Bg colour resource and a Text colour resource with the same name stem,
     * and adds the label and its own type.
     */
    private fun getInfoBadge(text: String, context: Context): BadgeModel = BadgeModel(
        backgroundColor = getColor(context, R.color.badgeInfoBg),
        textColor = getColor(context, R.color.badgeInfoText),
        text = text,
        badgeType = BadgeType.INFO
    )

    /**
     * Fallback builder for the else branch, which stamps DEFAULT whichever type reached it.
     */
    private fun getDefaultBadge(text: String, context: Context): BadgeModel = BadgeModel(
        backgroundColor = getColor(context, R.color.badgeDefaultBg),
        textColor = getColor(context, R.color.badgeDefaultText),
        text = text,
        badgeType = BadgeType.DEFAULT
    )

    private fun getImportantBadge(text: String, context: Context): BadgeModel = BadgeModel(
        backgroundColor = getColor(context, R.color.badgeImportantBg),
        textColor = getColor(context, R.color.badgeImportantText),
        text = text,
        badgeType = BadgeType.IMPORTANT
    )

    private fun getSuccessBadge(text: String, context: Context): BadgeModel = BadgeModel(
        backgroundColor = getColor(context, R.color.badgeSuccessBg),
        textColor = getColor(context, R.color.badgeSuccessText),
        text = text,
        badgeType = BadgeType.SUCCESS
    )

    private fun getWarningBadge(text: String, context: Context): BadgeModel = BadgeModel(
        backgroundColor = getColor(context, R.color.badgeWarningBg),
        textColor = getColor(context, R.color.badgeWarningText),
        text = text,
        badgeType = BadgeType.WARNING
    )

    private fun getStatusBadge(text: String, context: Context): BadgeModel = BadgeModel(
        backgroundColor = getColor(context, R.color.badgeStatusesBg),
        textColor = getColor(context, R.color.badgeStatusesText),
        text = text,
        badgeType = BadgeType.STATUSES
    )

    private fun getInverseBadge(text: String, context: Context): BadgeModel = BadgeModel(
        backgroundColor = getColor(context, R.color.badgeInverseBg),
        textColor = getColor(context, R.color.badgeInverseText),
        text = text,
        badgeType = BadgeType.INVERSE
    )

    private fun getSeatBeltBadge(text: String, context: Context): BadgeModel = BadgeModel(
        backgroundColor = getColor(context, R.color.badgeSeatBeltBg),
        textColor = getColor(context, R.color.badgeSeatBeltText),
        text = text,
        badgeType = BadgeType.SEAT_BELT
    )
}
