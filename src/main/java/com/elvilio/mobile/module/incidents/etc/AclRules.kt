/*
 * Permission check that decides whether the current user may change an incident's state.
 */
package com.elvilio.mobile.module.incidents.etc

interface AclRules {
    fun canChangeIncidentState(): Boolean
}
