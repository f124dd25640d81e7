/*
 * Describes one activation request for an electromechanical lock, with its creator and a short
 * reference to the lock; the state string is checked against the companion constants.
 */
package com.elvilio.mobile.module.data.api.electromechanicallocks

import com.elvilio.mobile.module.data.api.shortModels.ApiUserShort
import java.util.Date

data class ApiElectromechanicalLockActivationRequest(
        var id: Int = 0,
        var state: String,
        var created_at: Date,
        var creator: ApiUserShort,
        var electromechanical_lock: ElectromechanicalLock
) {
    val isInProgress: Boolean
        get() = ACTIVATION_REQUEST_IN_PROGRESS == state

    data class ElectromechanicalLock(
            var id: Int = 0,
            var name: String
    )

    companion object {
        const val accessNameSpace = "ElectromechanicalLockActivationRequests"
        const val ACTIVATION_REQUEST_SENT = "sent"
        const val ACTIVATION_REQUEST_IN_PROGRESS = "in_progress"
    }
}
