/*
 * Turns an incident status into a badge model that holds a label, a text color and a background
 * color, all read from the module's resources. The overload for a whole incident only passes the
 * incident's status to the status overload. Every lookup goes through the context getter, so a
 * badge can be built only while ResourceProvider holds a context.
 */
package com.elvilio.mobile.module.incidents.factory

import android.content.Context

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.data.api.ApiIncidentStatus
import com.elvilio.mobile.module.incidents.R
import com.elvilio.mobile.module.incidents.model.BadgeModel

class BadgeModelFactory {
    /**
     * The getter reads ResourceProvider.context again on each access instead of caching it. It
     * throws IllegalStateException whenever that context is null at that moment.
     */
    private val context: Context
        get() = ResourceProvider.context ?: throw IllegalStateException("App context is null")

    /**
     * Passing a null theme resolves the color without any theme attributes.
     */
    private fun getColor(@ColorRes resId: Int): Int {
        val resources = context.resources
        return ResourcesCompat.getColor(resources, resId, null)
    }

    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    /**
     * The when has no else branch and is used as a value, so it must cover every
     * ApiIncidentStatus. A new status value will not compile until it gets a branch here.
     */
    fun map(status: ApiIncidentStatus): BadgeModel {
        return when (status) {
            ApiIncidentStatus.NEW -> {
                val text = getString(R.string.badge_new)
                val textColor = getColor(R.color.badgeImportantText)
                val backgroundColor = getColor(R.color.badgeImportantBg)
                BadgeModel(textColor, backgroundColor, text)
            }
            ApiIncidentStatus.IN_PROGRESS -> {
                val text = getString(R.string.badge_in_progress)
                val textColor = getColor(R.color.badgePrimaryText)
                val backgroundColor = getColor(R.color.badgePrimaryBg)
                BadgeModel(textColor, backgroundColor, text)
            }
            ApiIncidentStatus.RESOLVED -> {
                val text = getString(R.string.badge_resolved)
                val textColor = getColor(R.color.badgeStatusesText)
                val backgroundColor = getColor(R.color.badgeStatusesBg)
                BadgeModel(textColor, backgroundColor, text)
            }
            // DISMISSED reuses the RESOLVED colors, so these two badges differ only in their text.
            ApiIncidentStatus.DISMISSED -> {
                val text = getString(R.string.badge_dismissed)
                val textColor = getColor(R.color.badgeStatusesText)
                val backgroundColor = getColor(R.color.badgeStatusesBg)
                BadgeModel(textColor, backgroundColor, text)
            }
        }
    }

    fun map(model: ApiIncident): BadgeModel {
        return map(model.status)
    }
}
