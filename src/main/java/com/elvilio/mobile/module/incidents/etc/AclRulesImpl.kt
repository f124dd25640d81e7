/*
 * Reads the incident-state permission from the repository's ACL, and a missing ACL counts as no
 * permission.
 */
package com.elvilio.mobile.module.incidents.etc

import com.elvilio.mobile.module.data.repository.AppRepository

class AclRulesImpl(val appRepository: AppRepository): AclRules {

    override fun canChangeIncidentState(): Boolean {
        return appRepository.acl?.canUpdate("Incidents::Incident") ?: false
    }

}
