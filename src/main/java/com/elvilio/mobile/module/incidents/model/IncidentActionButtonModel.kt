/*
 * Models an incident action button whose type sets both its string resource title and the API
 * status the action maps to.
 */
package com.elvilio.mobile.module.incidents.model

import com.elvilio.mobile.module.data.api.ApiIncidentStatus
import com.elvilio.mobile.module.incidents.R

data class IncidentActionButtonModel (
    val type: ActionButtonType
) {
    /**
     * Worked out from type on every read. It returns a string resource id, not the text itself.
     */
    val title: Int
        get() {
            return when (type) {
                ActionButtonType.DISMISS -> R.string.incidents_action_dismiss
                ActionButtonType.RESOLVE -> R.string.incidents_action_resolve
                ActionButtonType.STARTWORKING -> R.string.incidents_action_start_working
            }
        }

    enum class ActionButtonType {
        DISMISS, STARTWORKING, RESOLVE
    }

    /**
     * For example, STARTWORKING maps to IN_PROGRESS. Because the when is exhaustive, any new
     * ActionButtonType needs a branch here and in title.
     */
    fun toStatus(): ApiIncidentStatus {
        return when (type) {
            ActionButtonType.DISMISS -> ApiIncidentStatus.DISMISSED
            ActionButtonType.RESOLVE -> ApiIncidentStatus.RESOLVED
            ActionButtonType.STARTWORKING -> ApiIncidentStatus.IN_PROGRESS
        }
    }

}
