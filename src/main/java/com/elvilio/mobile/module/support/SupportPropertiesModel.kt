/*
 * Reads three support permissions from an AdjustmentAcl, each evaluated once when the model is
 * built.
 */
package com.elvilio.mobile.module.support

import com.elvilio.mobile.module.data.domain.AdjustmentAcl

class SupportPropertiesModel(adjustmentAcl: AdjustmentAcl) {

    /**
     * Commenting is checked on its own resource, separate from the ticket create check below.
     */
    val isCanCommentTickets = adjustmentAcl.canCreate("SupportTicketComments")

    val isCanReadTickets = adjustmentAcl.canRead("SupportTickets")

    val isCanCreateTickets = adjustmentAcl.canCreate("SupportTickets")
}
