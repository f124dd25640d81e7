/*
 * Refuses a request while model.inProgress() is true; otherwise it defers to the adjustment ACL's
 * create permission for lock activation requests.
 */
package com.elvilio.mobile.module.equipment.details.electriclocks

import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLock
import com.elvilio.mobile.module.data.domain.AdjustmentAcl

class ElectricLocksAclImpl(var acl: AdjustmentAcl) :
    ElectricLocksAcl {
    override fun canCreateRequest(model: ApiElectromechanicalLock): Boolean {
        if (model.inProgress()) return false
        return acl.canCreate("ElectromechanicalLockActivationRequests")
    }
}
