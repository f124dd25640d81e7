/*
 * Walks one TicketFormModel through three states, reading errorMessage after each change to check
 * the order in which the rules apply.
 */
package com.elvilio.mobile.module.support.createTicketPage.model

import com.elvilio.mobile.module.data.entity.supportTicket.SubscriptionEmail
import com.elvilio.mobile.module.support.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Ticket creation is refused with blank text first, then with no watchers; no equipment is allowed.
 */
class TicketFormModelTest {

    @Test
    fun blankTextThenMissingWatchersAreRefusedAndEquipmentIsOptional() {
        val model = TicketFormModel()
        model.summary = "Broken GPS"
        // Whitespace-only text counts as blank, even with a summary set.
        model.description = "   "
        assertEquals(R.string.empty_input, model.errorMessage)
        assertFalse(model.isValid())

        model.description = "No position since Monday"
        assertEquals(R.string.empty_watchers, model.errorMessage)

        // One watcher clears the last error, while the equipment list is still empty.
        model.watchersList.add(SubscriptionEmail().apply { id = 7; email = "ops@fleet.test" })
        assertNull(model.errorMessage)
        assertTrue(model.isValid())
        assertTrue(model.equipmentList.isEmpty())
    }
}
