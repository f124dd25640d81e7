/*
 * Decides which action buttons an incident offers for its status. Each side returns null when that
 * status has no button there.
 */
package com.elvilio.mobile.module.incidents.factory

import com.elvilio.mobile.module.data.api.ApiIncidentStatus
import com.elvilio.mobile.module.incidents.model.IncidentActionButtonModel
import com.elvilio.mobile.module.incidents.model.IncidentActionButtonModel.ActionButtonType

class IncidentActionButtonsFactory {
    /**
     * Only NEW gets a left button, which is DISMISS.
     */
    fun getLeftButton(status: ApiIncidentStatus): IncidentActionButtonModel? {
        return when (status) {
            ApiIncidentStatus.NEW -> IncidentActionButtonModel(ActionButtonType.DISMISS)
            else -> null
        }
    }

    /**
     * NEW offers STARTWORKING and IN_PROGRESS offers RESOLVE. Every other status gets null.
     */
    fun getRightButton(status: ApiIncidentStatus): IncidentActionButtonModel? {
        return when (status) {
            ApiIncidentStatus.NEW -> IncidentActionButtonModel(ActionButtonType.STARTWORKING)
            ApiIncidentStatus.IN_PROGRESS -> IncidentActionButtonModel(ActionButtonType.RESOLVE)
            else -> null
        }
    }
}
