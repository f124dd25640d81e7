/*
 * Describes an electromechanical lock with its optional device output and its latest activation
 * request; inProgress leaves the decision to that request.
 */
package com.elvilio.mobile.module.data.api.electromechanicallocks

data class ApiElectromechanicalLock(
        var id: Int = 0,
        var name: String? = null,
        var device_output: DeviceOutput? = null,
        var last_activation_request: ApiElectromechanicalLockActivationRequest? = null
) {
    // Only a lock with an output and a pending activation request can be in progress
    fun inProgress(): Boolean {
        if (device_output != null && last_activation_request != null) {
            // The !! is needed because a mutable property is not smart-cast after a null check;
            // the answer comes from the request's state string.
            return last_activation_request!!.isInProgress
        }
        return false
    }

    /**
     * Every field has a default, so an output can be built with no arguments and starts with an
     * empty list of hardware types.
     */
    data class DeviceOutput(
            var id: Int? = null,
            var index: Int? = null,
            var port_name: String? = null,
            var available_hardware_types: List<String> = ArrayList()
    )

    companion object {
        const val accessNameSpace = "ElectromechanicalLocks"
    }
}
