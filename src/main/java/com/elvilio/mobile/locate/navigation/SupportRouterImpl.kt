package com.elvilio.mobile.locate.navigation

import android.view.View
import androidx.navigation.findNavController
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.support.SupportRouter
import com.elvilio.mobile.module.support.ticketPage.SupportTicketFragment

class SupportRouterImpl : SupportRouter {
    override fun addSubscriber(view: View) {
        view.findNavController().navigate(R.id.addSubscriberFragment)
    }

    override fun createTicket(view: View) {
        view.findNavController().navigate(R.id.createTicketFragment)
    }

    override fun showTicket(view: View, id: Long) {
        // The id is packed by the ticket fragment's own createArgs helper, so the bundle is not
        // built by hand here.
        val bundle = SupportTicketFragment.createArgs(id)
        view.findNavController().navigate(R.id.supportTicketFragment, bundle)
    }

    override fun showWatchers(view: View) {
        // An action id is looked up from the current destination, so this only works from a screen
        // that defines it.
        view.findNavController().navigate(R.id.action_ticket_to_watchers)
    }

    override fun goToTickets(view: View) {
        view.findNavController().navigate(R.id.support_ticket_nav)
    }

    override fun goToFaq(view: View) {
        TODO("Not yet implemented")
    }

    override fun selectEquipment(view: View) {
        view.findNavController().navigate(R.id.selectEquipmentFragment)
    }

    override fun goBack(view: View) {
        view.findNavController().popBackStack()
    }

    override fun createSubscriber(view: View) {
        view.findNavController().navigate(R.id.createSubscriberDialog)
    }
}
