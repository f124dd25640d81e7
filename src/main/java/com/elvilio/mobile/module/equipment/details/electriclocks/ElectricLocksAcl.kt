/*
 * Decides, for each electromechanical lock, whether the user may create an activation request for
 * it.
 */
package com.elvilio.mobile.module.equipment.details.electriclocks

import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLock

interface ElectricLocksAcl {
    fun canCreateRequest(model: ApiElectromechanicalLock): Boolean
}
