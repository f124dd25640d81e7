/*
 * Exercises support through the UI of a signed-in MainActivity while reading and editing the
 * backend's JSON state directly. Screens are reached by clicking as a user would and recognised by
 * navigation destination name; screen() then returns that fragment's data binding so tests can
 * work with typed views. Helpers read tickets, comments and watcher ids from the state to confirm
 * what the app sent, and tests change that state before opening screens to set up cases. After
 * each test the function from AppDevice.keepStandInState is called before AppDevice.finish.
 */
package com.elvilio.mobile.locate

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.support.createSubscriberPage.CreateSubscriberDialog
import com.elvilio.mobile.module.support.databinding.FragmentAddSubscriberBinding
import com.elvilio.mobile.module.support.databinding.FragmentCreateTicketBinding
import com.elvilio.mobile.module.support.databinding.FragmentDialogCreateSubscriberBinding
import com.elvilio.mobile.module.support.databinding.FragmentSupportBinding
import com.elvilio.mobile.module.support.databinding.FragmentSupportTicketBinding
import com.elvilio.mobile.module.support.databinding.FragmentSupportTicketsBinding
import com.elvilio.mobile.module.support.databinding.FragmentTicketListBinding
import com.elvilio.mobile.module.support.databinding.FragmentTicketSubscribersBinding
import com.elvilio.mobile.module.support.etc.PagerAdapter
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Support from the app's start: the home and FAQ, ticket tabs and unread counts, conversations, new tickets and watchers. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    /**
     * The backend's JSON tree, edited by tests (removing a ticket, adding a bad watcher id) and
     * read back to check what the app sent.
     */
    private val state = AppDevice.backend.state
    /**
     * JUnit makes a new instance for each test method, so this is obtained once per test, before
     * that test edits the state; finish calls it first.
     */
    private val restoreStandIn = AppDevice.keepStandInState()

    @After
    fun finish() {
        restoreStandIn()
        AppDevice.finish()
    }

    /**
     * Strings come from the application, so helpers can build expected texts without an activity
     * at hand.
     */
    private fun text(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /**
     * The array is read again on each call, so every helper sees the state as it is now, after the
     * app's requests.
     */
    private fun tickets(): List<JsonObject> = state.getAsJsonArray("support_tickets").map { it.asJsonObject }

    private fun ticket(id: Int) = tickets().first { it.get("id").asInt == id }

    private fun comments(id: Int) = ticket(id).getAsJsonArray("support_ticket_comments").map { it.asJsonObject.get("text").asString }

    /**
     * Watcher ids sit under subscription._ids; asInt throws on any element that isn't a number.
     */
    private fun watcherIds(id: Int) = ticket(id).getAsJsonObject("subscription").getAsJsonArray("_ids").map { it.asInt }

    private fun <T : ViewDataBinding> screen(activity: MainActivity, destination: String): T {
        // Waits for both the destination and the fragment's view, since getBinding needs the
        // inflated root; the destination name is the assertion message, so a timeout names the
        // screen that never came.
        assertTrue(destination, AppDevice.settle { AppDevice.destination(activity) == destination && AppDevice.screen(activity)?.view != null })
        return DataBindingUtil.getBinding(AppDevice.screen(activity)!!.requireView())!!
    }

    private fun openSupport(activity: MainActivity): FragmentSupportBinding {
        // Support is opened from the drawer item, as from any screen of the main tabs.
        activity.findViewById<View>(R.id.drawer_item_support).performClick()
        return screen(activity, "supportFragment")
    }

    private fun openTickets(activity: MainActivity): FragmentSupportTicketsBinding {
        openSupport(activity).vgTickets.performClick()
        return screen(activity, "supportTicketsFragment")
    }

    /** The ticket list of the tab at this position (0 open, 1 resolved), once it has loaded. */
    private fun tab(tickets: FragmentSupportTicketsBinding, position: Int): RecyclerView {
        // Selects the tab, takes the page fragment at the same position from the PagerAdapter, and
        // waits first for its view and then for at least one row, so an empty tab fails here; the
        // empty-tab test builds its own wait instead.
        tickets.slidingTabs.getTabAt(position)!!.select()
        val page = (tickets.viewpager.adapter as PagerAdapter).getItem(position)
        assertTrue(AppDevice.settle { page.view != null })
        val list = DataBindingUtil.getBinding<FragmentTicketListBinding>(page.requireView())!!.lvTickets
        assertTrue(AppDevice.settle { list.childCount > 0 })
        return list
    }

    /**
     * Covers only the rows laid out on screen, not every item in the adapter.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { AppDevice.visibleTexts(list.getChildAt(it)) }

    /** The list's row on screen whose texts include this one. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map(list::getChildAt).first { row -> AppDevice.visibleTexts(row).any { text in it } }

    /** Scrolls the ticket's conversation to its last comment; true once the texts include this one. */
    private fun lastComment(ticket: FragmentSupportTicketBinding, text: String): Boolean {
        // Scrolling to the last adapter position makes the newest comment get bound; used inside
        // settle, it scrolls again on each poll until the text turns up.
        ticket.lvTicket.scrollToPosition(ticket.lvTicket.adapter!!.itemCount - 1)
        return AppDevice.visibleTexts(ticket.lvTicket).any { text in it }
    }

    private fun openTicket(activity: MainActivity, list: RecyclerView, summary: String): FragmentSupportTicketBinding {
        // The row is clicked, then the test waits for the ticket screen and for its conversation
        // to have rows before returning.
        row(list, summary).performClick()
        val ticket = screen<FragmentSupportTicketBinding>(activity, "supportTicketFragment")
        assertTrue(AppDevice.settle { ticket.lvTicket.childCount > 0 })
        return ticket
    }

    private fun menuItem(toolbar: Toolbar, id: Int) {
        // Waits until the menu holds the item, then performIdentifierAction runs its action as a
        // tap would, with no flags.
        assertTrue(AppDevice.settle { toolbar.menu.findItem(id) != null })
        toolbar.menu.performIdentifierAction(id, 0)
    }

    /**
     * Searches every visible text in the activity's window, whichever fragment shows it.
     */
    private fun shown(activity: MainActivity, text: String) = text in AppDevice.visibleTexts(activity.window.decorView)

    /** The texts of each dialog on screen (the main tabs may show outage notices too). */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { AppDevice.visibleTexts(it.window!!.decorView) }

    @Test
    fun supportHomeAndTheFaq() {
        val activity = AppDevice.signedIn()
        val support = openSupport(activity)
        assertTrue(AppDevice.visibleTexts(support.root).containsAll(listOf(text(R.string.support_faq), text(R.string.support_my_tickets))))

        support.vgFAQ.performClick()
        // The FAQ opens as a dialog, so it is found among the shown dialogs by its title text.
        assertTrue(AppDevice.settle { dialogTexts().any { text(R.string.support_faq) in it } })
        val body = dialogTexts().first { text(R.string.support_faq) in it }.joinToString("\n")
        // The dialog's texts are joined with newlines and each section and question is checked as
        // a substring of that body.
        for (part in listOf("Live map", "Why is a vehicle shown grey?", "Account", "How do I change my password?")) assertTrue(part, part in body)
    }

    @Test
    fun ticketTabsAndUnreadCountsThatDropWhenATicketIsRead() {
        val activity = AppDevice.signedIn()
        val counter = activity.findViewById<TextView>(R.id.support_count)
        // Ticket 1's unread answer shows as 1 on the drawer's counter, and then on the tickets
        // tile of the support home.
        assertTrue(AppDevice.settle { counter.text.toString() == "1" })
        val support = openSupport(activity)
        assertTrue(AppDevice.settle { "1" in AppDevice.visibleTexts(support.vgTickets) })

        support.vgTickets.performClick()
        val tickets = screen<FragmentSupportTicketsBinding>(activity, "supportTicketsFragment")
        assertEquals(listOf(text(R.string.open_list), text(R.string.resolved_list)), (0..1).map { tickets.slidingTabs.getTabAt(it)!!.text.toString() })
        // Each tab lists exactly one ticket: the resolved tab ticket 2, the open tab ticket 1.
        assertTrue(rows(tab(tickets, 1)).single().containsAll(listOf("#2", "Add a new driver key")))
        val open = tab(tickets, 0)
        assertTrue(rows(open).single().containsAll(listOf("#1", "Truck 01 fuel readings")))

        openTicket(activity, open, "Truck 01 fuel readings")
        // Opening the ticket must mark every one of its comments read in the backend; the check
        // reads the state, not the screen.
        assertTrue(AppDevice.settle { ticket(1).getAsJsonArray("support_ticket_comments").all { it.asJsonObject.get("_read").asBoolean } })
        // Two backs return through the ticket list to the support home, waiting at each screen.
        activity.onBackPressed()
        screen<FragmentSupportTicketsBinding>(activity, "supportTicketsFragment")
        activity.onBackPressed()
        val home = screen<FragmentSupportBinding>(activity, "supportFragment")
        // no unread answers left: the home's and the drawer's counters hide
        assertTrue(AppDevice.settle { AppDevice.visibleTexts(home.vgTickets) == listOf(text(R.string.support_my_tickets)) && !counter.isShown })
    }

    @Test
    fun withNoResolvedTicketsTheResolvedTabSaysSo() {
        // Ticket 2 is removed from the state before signing in, so the resolved tab has nothing to
        // list.
        state.getAsJsonArray("support_tickets").remove(ticket(2))
        val tickets = openTickets(AppDevice.signedIn())
        tickets.slidingTabs.getTabAt(1)!!.select()
        val page = (tickets.viewpager.adapter as PagerAdapter).getItem(1)
        // page.view is null until the page is created; the let and the comparison with true keep
        // the wait going until then.
        assertTrue(AppDevice.settle { page.view?.let { text(R.string.empty_resolve_tickets) in AppDevice.visibleTexts(it) } == true })
    }

    @Test
    fun aFailedFirstPageShowsTheErrorAndStopsLoading() {
        val activity = AppDevice.signedIn()
        // a watcher id that isn't a number makes the stand-in answer the open tickets with an error
        ticket(1).getAsJsonObject("subscription").getAsJsonArray("_ids").add("none")
        // The open tab is page 0 and is shown first, so no tab is selected here.
        val page = (openTickets(activity).viewpager.adapter as PagerAdapter).getItem(0)
        assertTrue(AppDevice.settle { page.view != null })
        val list = DataBindingUtil.getBinding<FragmentTicketListBinding>(page.requireView())!!
        // Both must hold: an error dialog with the unavailable-service text and the list's refresh
        // indicator stopped.
        assertTrue(AppDevice.settle { dialogTexts().any { text(R.string.service_temporarily_unavailable) in it } && !list.vgRefresh.isRefreshing })
    }

    private fun send(ticket: FragmentSupportTicketBinding, comment: String) {
        ticket.inputAnswer.setText(comment)
        // The click is made only once the send button is shown, so the test fails if it never
        // appears for this input.
        assertTrue(AppDevice.settle { ticket.btnSend.isShown })
        ticket.btnSend.performClick()
    }

    @Test
    fun conversationRefusesAnEmptyCommentAndSendsOnOpenAndResolvedTickets() {
        val activity = AppDevice.signedIn()
        val tickets = openTickets(activity)

        openTicket(activity, tab(tickets, 0), "Truck 01 fuel readings").run {
            assertTrue(AppDevice.settle { lastComment(this, "We recalibrated the sensor, please check tomorrow.") })
            // A comment of spaces only is refused with the empty-input message and the backend
            // still holds the ticket's two comments.
            send(this, "   ")
            assertTrue(AppDevice.settle { shown(activity, text(R.string.empty_input)) })
            assertEquals(2, comments(1).size)

            send(this, "Readings look right now, thanks")
            assertTrue(AppDevice.settle { lastComment(this, "Readings look right now, thanks") })
            // A real comment is sent and ends up as the last comment in the backend.
            assertEquals("Readings look right now, thanks", comments(1).last())
        }
        activity.onBackPressed()

        // The binding type is inferred from tab's parameter.
        val resolved = tab(screen(activity, "supportTicketsFragment"), 1)
        openTicket(activity, resolved, "Add a new driver key").run {
            send(this, "The key works, thank you")
            assertTrue(AppDevice.settle { lastComment(this, "The key works, thank you") })
            // A resolved ticket also takes comments; its list in the backend held none before.
            assertEquals(listOf("The key works, thank you"), comments(2))
        }
    }

    @Test
    fun createTicketWithEquipmentAndANewWatcher() {
        val activity = AppDevice.signedIn()
        openTickets(activity).fab.performClick()
        var form = screen<FragmentCreateTicketBinding>(activity, "createTicketFragment")
        // the account's default subscriber watches a new ticket
        assertTrue(AppDevice.settle { "Dana Moroz" in AppDevice.visibleTexts(form.vgChipWatcher) })

        form.etDescription.setText("No position since Monday")
        form.btnSubmit.performClick()
        // A description without a summary is refused with the empty-input message and no ticket is
        // added, leaving two.
        assertTrue(AppDevice.settle { shown(activity, text(R.string.empty_input)) })
        assertEquals(2, tickets().size)
        form.etSummary.setText("Trailer 04 offline")

        // Each item is picked on the equipment screen, which returns to the form; form is fetched
        // again each time so later calls use the binding of the view now on screen.
        for (name in listOf("Truck 01", "Trailer 04")) {
            form.btnAddEquipment.performClick()
            assertTrue(AppDevice.settle { AppDevice.destination(activity) == "selectEquipmentFragment" })
            val list = AppDevice.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.lvEquipment)
            assertTrue(AppDevice.settle { list.childCount > 0 })
            row(list, name).performClick()
            form = screen(activity, "createTicketFragment")
        }

        form.btnAddWatcher.performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "addSubscriberFragment" })
        menuItem(DataBindingUtil.getBinding<FragmentAddSubscriberBinding>(AppDevice.screen(activity)!!.requireView())!!.toolbar, R.id.add)
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "createSubscriberDialog" })
        // The subscriber dialog is a dialog destination, so it is found among the navigation
        // host's child fragments rather than in the activity's views.
        val dialog = activity.supportFragmentManager.findFragmentById(R.id.app_nav_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<CreateSubscriberDialog>().single()
        val email = DataBindingUtil.getBinding<FragmentDialogCreateSubscriberBinding>(dialog.requireView())!!
        email.etInputEmail.setText("ops.fleet.test")
        email.btnOk.performClick()
        // An address without an @ is refused inside the dialog and the backend's subscriber
        // addresses stay at three.
        assertTrue(AppDevice.settle { text(R.string.your_email_is_incorrect) in AppDevice.visibleTexts(email.root) })
        assertEquals(3, state.getAsJsonArray("subscriber_emails").size())
        email.etInputEmail.setText("ops@fleet.test")
        email.btnOk.performClick()

        form = screen(activity, "createTicketFragment")
        // The form lists the default watcher first and then the new address, and the equipment
        // chips keep the order in which they were picked.
        assertTrue(AppDevice.settle { AppDevice.visibleTexts(form.vgChipWatcher) == listOf("Dana Moroz", "ops@fleet.test") })
        assertEquals(listOf("Truck 01", "Trailer 04"), AppDevice.visibleTexts(form.vgChipEquipments))

        form.btnSubmit.performClick()
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "supportTicketsFragment" })
        val created = tickets().single { it.get("summary").asString == "Trailer 04 offline" }
        // Equipment ids 1 and 4 are stored in the order picked, and watcher ids start with the
        // default subscriber, then the new address's id.
        assertEquals(listOf(1, 4), created.getAsJsonArray("equipment").map { it.asJsonObject.get("id").asInt })
        val opsId = state.getAsJsonArray("subscriber_emails").map { it.asJsonObject }.single { it.get("email").asString == "ops@fleet.test" }.get("id").asInt
        assertEquals(listOf(1, opsId), created.getAsJsonObject("subscription").getAsJsonArray("_ids").map { it.asInt })
    }

    /** Opens the watchers of the ticket on screen from its info row. */
    private fun manageWatchers(activity: MainActivity, ticket: FragmentSupportTicketBinding, count: Int): FragmentTicketSubscribersBinding {
        // The conversation's first row is the ticket's info row, which holds the manage button;
        // the test waits until the watchers list shows count rows.
        ticket.lvTicket.getChildAt(0).findViewById<View>(R.id.btnManage).performClick()
        val watchers = screen<FragmentTicketSubscribersBinding>(activity, "ticketSubscribersFragment")
        assertTrue(AppDevice.settle { rows(watchers.lvSubscribers).size == count })
        return watchers
    }

    @Test
    fun watchersAddOneRemoveOneAndTheTicketShowsTheCount() {
        val activity = AppDevice.signedIn()
        var ticket = openTicket(activity, tab(openTickets(activity), 0), "Truck 01 fuel readings")
        // Builds the label the ticket shows, the subscribers string, a colon and the number.
        val count = { n: Int -> "${text(R.string.subscribers)}: $n" }
        assertTrue(shown(activity, count(1)))

        // add the account's owner
        menuItem(manageWatchers(activity, ticket, 1).toolbar, R.id.add_subscriber)
        assertTrue(AppDevice.settle { AppDevice.destination(activity) == "addSubscriberFragment" })
        val list = AppDevice.screen(activity)!!.requireView().findViewById<RecyclerView>(R.id.lvSubscriber)
        // The add screen offers three subscribers; picking one returns to the watchers list, which
        // then has two rows.
        assertTrue(AppDevice.settle { list.childCount == 3 })
        row(list, "owner@fleet.test").performClick()
        val watchers = screen<FragmentTicketSubscribersBinding>(activity, "ticketSubscribersFragment")
        assertTrue(AppDevice.settle { rows(watchers.lvSubscribers).size == 2 })
        activity.onBackPressed()
        ticket = screen(activity, "supportTicketFragment")
        // The backend's watcher ids become 1 and 2 and the ticket's label shows 2.
        assertTrue(AppDevice.settle { watcherIds(1) == listOf(1, 2) && shown(activity, count(2)) })

        // remove the dispatcher
        manageWatchers(activity, ticket, 2).lvSubscribers.run {
            // The remove button on that row drops it, leaving one row for the remaining watcher.
            row(this, "dispatcher@fleet.test").findViewById<View>(R.id.btnRemove).performClick()
            assertTrue(AppDevice.settle { rows(this).single().any { "owner@fleet.test" in it } })
        }
        activity.onBackPressed()
        screen<FragmentSupportTicketBinding>(activity, "supportTicketFragment")
        // The settle result is kept so that on failure the message can show the backend's ids and
        // the subscriber labels on screen.
        val removed = AppDevice.settle { watcherIds(1) == listOf(2) && shown(activity, count(1)) }
        assertTrue("stand-in watchers ${watcherIds(1)}, shown ${AppDevice.visibleTexts(activity.window.decorView).filter { it.startsWith(text(R.string.subscribers)) }}", removed)
    }
}
