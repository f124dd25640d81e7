/*
 * Holds the create-ticket form's text and selections and validates them, reporting the first
 * failing rule as a string resource id; isValid only checks that no such id exists.
 */
package com.elvilio.mobile.module.support.createTicketPage.model

import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.support.R

class TicketFormModel {
    var summary: String = ""
    var description: String = ""

    var equipmentList: MutableList<EquipmentEntity> = mutableListOf()
    var watchersList: MutableList<SubscriptionEmail> = mutableListOf()

    fun isValid(): Boolean {
        return errorMessage == null
    }

    /**
     * Rules are checked in order, so a blank summary together with no watchers yields
     * R.string.empty_input.
     */
    val errorMessage: Int?
        get() {
            return when {
                description.trim().isBlank() || summary.trim().isBlank() -> {
                    R.string.empty_input
                }
                watchersList.isEmpty() -> {
                    R.string.empty_watchers
                }
                else -> {
                    null
                }
            }

        }
}
