/*
 * Navigation contract for the support screens; every call takes the View it starts from, and
 * showTicket also takes a ticket id.
 */
package com.elvilio.mobile.module.support

import android.view.View

interface SupportRouter {

    fun goToTickets(view: View)

    fun goToFaq(view: View)

    fun createTicket(view: View)

    fun selectEquipment(view: View)

    fun addSubscriber(view: View)

    fun createSubscriber(view: View)

    fun showTicket(view: View, id: Long)

    fun showWatchers(view: View)

    fun goBack(view: View)
}
