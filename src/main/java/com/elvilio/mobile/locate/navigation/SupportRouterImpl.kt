/*
 * Handles the support feature's navigation. Most methods push a destination or pop the back stack
 * on the view's navigation controller. The FAQ is fetched from the API and shown in a dialog
 * instead: the request runs on the io scheduler, delivers on the main thread, and is disposed when
 * the view leaves the window.
 */
package com.elvilio.mobile.locate.navigation

import android.view.View
import android.widget.Toast
import androidx.navigation.findNavController
import com.elvilio.mobile.locate.App
import com.elvilio.mobile.locate.R
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.support.SupportRouter
import com.elvilio.mobile.module.support.ticketPage.SupportTicketFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SupportRouterImpl : SupportRouter {
    companion object {
        private const val FAQ_PAGE_SIZE = 200
    }

    override fun addSubscriber(view: View) {
        view.findNavController().navigate(R.id.addSubscriberFragment)
    }

    override fun createTicket(view: View) {
        view.findNavController().navigate(R.id.createTicketFragment)
    }

    override fun showTicket(view: View, id: Long) {
        // The ticket id is packed by SupportTicketFragment's own createArgs helper, not by a
        // hand-built bundle.
        val bundle = SupportTicketFragment.createArgs(id)
        view.findNavController().navigate(R.id.supportTicketFragment, bundle)
    }

    override fun showWatchers(view: View) {
        view.findNavController().navigate(R.id.action_ticket_to_watchers)
    }

    override fun goToTickets(view: View) {
        view.findNavController().navigate(R.id.support_ticket_nav)
    }

    /**
     * Shows the server's FAQ in a dialog: each section's name, then its questions and answers.
     */
    override fun goToFaq(view: View) {
        val disposable = App.appComponent.provideApiService().getFAQ(1, FAQ_PAGE_SIZE)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ response ->
                val text = response.faqList.joinToString("\n\n") { section ->
                    section.name + "\n\n" + section.faq_questions.joinToString("\n\n") { "${it.question}\n${it.answer}" }
                }
                // For a section Billing with one entry Q/A, text is Billing, a blank line, Q, a
                // line break, then A. Further sections and entries are split by blank lines.
                MaterialAlertDialogBuilder(view.context)
                    .setTitle(R.string.support_faq)
                    .setMessage(text)
                    .setPositiveButton(R.string.ok_button_text, null)
                    .show()
            }, {
                // Any error from the request ends here with a long toast, and no dialog is shown.
                Toast.makeText(view.context, R.string.service_temporarily_unavailable, Toast.LENGTH_LONG).show()
            })
        // Only this listener holds the disposable, so disposing it on detach stops a pending
        // response from reaching a view that has left the window.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                disposable.dispose()
                // The listener removes itself, so it runs once and no longer keeps the disposable
                // reachable from the view.
                v.removeOnAttachStateChangeListener(this)
            }
        })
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
