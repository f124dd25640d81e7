/*
 * Drives the equipment history screens and checks them against the points and state_trips held in
 * AppDevice.backend.state. Before each test, historyOnYesterday shifts every ISO instant in those
 * two arrays by one offset and keeps a restore function, which finish calls. The companion's
 * helpers then derive the expected days, points and trips from the shifted state. Navigation runs
 * openPanel, then openHistory, then showDay; dayPage, tripPage and panel then find the fragment
 * the bottom panel holds. rows and clickRow read and tap list rows, scrolling to each position
 * first. waitFor wraps AppDevice.settle and prints the screen when a condition never holds.
 */
package com.elvilio.mobile.locate

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.elvilio.mobile.module.history.calendar.CalendarMonthView
import com.elvilio.mobile.module.history.calendar.CalendarView
import com.elvilio.mobile.module.history.calendar.HistoryCalendarDialogFragment
import com.elvilio.mobile.module.history.databinding.ComponentCalendarViewMonthDayBinding
import com.elvilio.mobile.module.history.equipment.pagerEvents.EquipmentHistoryEventFragment
import com.elvilio.mobile.module.history.panorama.PanoramaFragment
import com.elvilio.mobile.module.history.selectEvents.SelectEventTypesDialog
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.history.equipment.EquipmentHistoryFragment
import com.elvilio.mobile.module.history.equipment.pagerDay.EquipmentHistoryDayFragment
import com.elvilio.mobile.module.history.equipment.pagerDay.EquipmentHistoryDaySlider
import com.elvilio.mobile.module.history.equipment.pagerEvents.EquipmentHistoryEventsSliderFragment
import com.elvilio.mobile.module.history.equipment.pagerTrips.EquipmentHistoryTripFragment
import com.elvilio.mobile.module.history.equipment.pagerTrips.EquipmentHistoryTripsSlider
import com.elvilio.mobile.module.history.equipment.player.EquipmentHistoryPlayerFragment
import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.elvilio.mobile.module.livemap.tabMap.EquipmentInfoPanel
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Calendar

/**
 * History from the app's start: the equipment panel's History button, the day list and slider,
 * trip and event panels, playback, the events-between-trips toggle, calendar, event-type filter
 * and street view. Days are the account zone's (Europe/Kiev); each test puts the stand-in's
 * history on yesterday and reads its days from the stand-in's state.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    /**
     * Runs before AppDevice.signedIn in every test, so the app fetches history that has already
     * been shifted.
     */
    @Before
    fun moveHistory() = historyOnYesterday()

    @After
    fun finish() {
        // The timestamps are put back before finish, ready for the next test.
        restoreHistory()
        AppDevice.finish()
    }

    @Test
    fun dayListShowsEachVehiclesTripsAndTheSliderLoadsOtherDays() {
        val activity = AppDevice.signedIn()
        var history = openHistory(activity, "Truck 01")
        // The day comes from t1's shifted start in the account zone, which historyOnYesterday
        // makes yesterday.
        val truckDay = dayOf(trip("t1"))
        showDay(activity, history, truckDay)
        // The day page's trip rows must equal the street and whole kilometres of each trip in the
        // state that starts that day, in start order.
        assertEquals(expectedTrips(1, truckDay), dayTrips(activity, history))
        // The map must hold exactly that day's points, matched by id in time order.
        assertEquals(points(1, truckDay), history.viewModel.mapModel.points.map { it.id })

        // Going back from history returns to the main tabs before the next vehicle is opened.
        clickToolbarBack(history.requireView())
        waitFor(activity, "main tabs") { AppDevice.destination(activity) == "mainTabsFragment" }
        history = openHistory(activity, "Van 02")
        val vanDay = dayOf(trip("t4"))
        showDay(activity, history, vanDay)
        assertEquals(listOf("2 Darnytska Sq" to "1.5 km"), dayTrips(activity, history))
        assertEquals(points(2, vanDay), history.viewModel.mapModel.points.map { it.id })

        // the slider's previous day, then one without data
        showDay(activity, history, vanDay.minusDays(1))
        assertEquals(listOf("40 Lesi Ukrainky Blvd" to "2.1 km"), dayTrips(activity, history))
        // Two days before the van's trip there is no data: the list is empty and playback is
        // disabled.
        showDay(activity, history, vanDay.minusDays(2))
        val page = dayPage(history)
        assertTrue(page.emptyList.isShown)
        assertEquals(0, page.listAdapter.itemCount)
        assertFalse(page.btnPlay.isEnabled)
    }

    @Test
    fun tripRowOpensTheTripPanelAndAnEventRowTheEventPanel() {
        val activity = AppDevice.signedIn()
        val history = openHistory(activity, "Truck 01")
        showDay(activity, history, dayOf(trip("t1")))
        clickRow(activity, dayPage(history).recyclerView, "5 Bratyslavska St")
        waitFor(activity, "trip panel") { panel(history) is EquipmentHistoryTripsSlider }
        val trip = tripPage(activity, history)
        assertTrue(AppDevice.visibleTexts(trip.requireView()).containsAll(listOf("Ivan Bondar", "9 km")))
        // Events are compared by each row's first text, in list order.
        assertEquals(listOf("Engine on", "Speeding start", "Speeding end", "Engine off"), rows(activity, trip.recyclerView).map { it.first() })

        clickRow(activity, trip.recyclerView, "Speeding start")
        waitFor(activity, "event panel") { panel(history) is EquipmentHistoryEventsSliderFragment }
        waitFor(activity, "speeding event") { AppDevice.visibleTexts(panel(history)!!.requireView()).contains("Speeding start") }
        // The current event must be point p3.
        assertEquals("p3", history.viewModel.currentEventModel!!.point.id)
    }

    @Test
    fun playbackOfATripAndOfTheDayRunsToTheLastPoint() {
        val activity = AppDevice.signedIn()
        val history = openHistory(activity, "Truck 01")
        val day = dayOf(trip("t1"))
        showDay(activity, history, day)
        clickRow(activity, dayPage(history).recyclerView, "5 Bratyslavska St")
        waitFor(activity, "trip panel") { panel(history) is EquipmentHistoryTripsSlider }
        tripPage(activity, history).btnPlay.performClick()
        // Trip playback must cover just t1's five points.
        playsToTheEnd(activity, history, listOf("p1", "p2", "p3", "p4", "p5"))

        // Each back press steps out by one panel: first the player, then the trip panel.
        activity.onBackPressed()
        waitFor(activity, "trip panel again") { panel(history) is EquipmentHistoryTripsSlider }
        activity.onBackPressed()
        waitFor(activity, "day panel again") { panel(history) is EquipmentHistoryDaySlider }
        dayPage(history).btnPlay.performClick()
        // Day playback covers every Truck 01 point that day, as the points function lists them.
        playsToTheEnd(activity, history, points(1, day))
    }

    @Test
    fun eventsBetweenTripsToggleHidesAndShowsTheAlarm() {
        val activity = AppDevice.signedIn()
        val history = openHistory(activity, "Truck 01")
        val day = dayOf(point("p5a"))
        showDay(activity, history, day)
        fun titles() = rows(activity, dayPage(history).recyclerView).map { it.first() }
        assertTrue(titles().contains("Alarm on"))
        // The toolbar item toggles events between trips, and its checked state follows the toggle.
        history.toolbar.menu.performIdentifierAction(R.id.menu_item_show_events, 0)
        waitFor(activity, "alarm hidden") { !titles().contains("Alarm on") }
        assertFalse(history.toolbar.menu.findItem(R.id.menu_item_show_events).isChecked)
        history.toolbar.menu.performIdentifierAction(R.id.menu_item_show_events, 0)
        waitFor(activity, "alarm shown") { titles().contains("Alarm on") }
    }

    @Test
    fun calendarMarksTheDaysWithTripsAndLoadsThePickedDay() {
        // Saved so that the finally block can restore the JVM's default zone for later tests.
        val deviceZone = TimeZone.getDefault()
        // the device's zone is not the account's (Europe/Kiev): its days start 7 hours later
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val activity = AppDevice.signedIn()
            val history = openHistory(activity, "Truck 01")
            val tripDay = dayOf(trip("t1"))
            var calendar = openCalendar(activity, history, tripDay)
            // The expected marks map each day of month to the number of Truck 01 trips starting on
            // it in the trip's month, as text; two trips on the 14th give 14 to "2".
            val marks = items("state_trips").filter { it["_equipment_id"].asInt == 1 }.map { dayOf(it) }
                .filter { YearMonth.from(it) == YearMonth.from(tripDay) }.groupingBy { it.dayOfMonth }.eachCount().mapValues { it.value.toString() }
            // Only cells with a shown label stay in the map, so days without trips must show no
            // mark.
            waitFor(activity, "marked days $marks") { days(activity, calendar, tripDay).filterValues { it != null } == marks }
            // a day after today is refused
            val tomorrow = LocalDate.now(zone).plusDays(1)
            // Checked only when tomorrow falls in the month the calendar shows.
            if (YearMonth.from(tomorrow) == YearMonth.from(tripDay)) {
                pickDay(activity, calendar, tomorrow)
                // The condition is always true; the call only gives the refused pick a chance to
                // act before the calendar is checked.
                AppDevice.settle { true }
                assertTrue(calendar.isShown)
            }

            pickDay(activity, calendar, tripDay)
            waitFor(activity, "picked day") { AppDevice.destination(activity) == "equipmentHistoryFragment" && currentDay(history) == tripDay }
            assertEquals(expectedTrips(1, tripDay), dayTrips(activity, history))

            val emptyDay = tripDay.minusDays(3)
            // The state must hold no points on that day before the calendar is asked about it.
            assertEquals(emptyList<String>(), points(1, emptyDay))
            calendar = openCalendar(activity, history, emptyDay)
            // A day with no data carries no mark.
            assertEquals(null, days(activity, calendar, emptyDay)[emptyDay.dayOfMonth])
            pickDay(activity, calendar, emptyDay)
            waitFor(activity, "empty day") { currentDay(history) == emptyDay }
            waitFor(activity, "empty list") { dayPage(history).emptyList.isShown }
            assertEquals(0, dayPage(history).listAdapter.itemCount)
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }

    @Test
    fun eventTypeFilterKeepsTwoTypesThenNone() {
        val activity = AppDevice.signedIn()
        val history = openHistory(activity, "Truck 01")
        val day = dayOf(trip("t1"))
        showDay(activity, history, day)

        // all off, then two switched back on
        var filter = openFilter(activity, history)
        // toggle_items turns all five event types off, so five ids are hidden.
        filter.toolbar.menu.performIdentifierAction(R.id.toggle_items, 0)
        waitFor(activity, "all off") { filter.viewModel.getHiddenItemsIds().size == 5 }
        for (name in listOf("Engine on", "Engine off")) {
            val i = rows(activity, filter.recyclerView).indexOfFirst { it.contains(name) }
            // The row is found by its text, and its checkbox is clicked through the view holder at
            // that position.
            filter.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.checkbox).performClick()
        }
        clickToolbarBack(filter.requireView())
        // With only the engine types kept, the trip shows just those two events.
        assertEquals(listOf("Engine on", "Engine off"), tripEvents(activity, history, day))
        clickToolbarBack(history.requireView())
        waitFor(activity, "day panel") { panel(history) is EquipmentHistoryDaySlider }

        // the toggle follows the first type, which is on: all off
        filter = openFilter(activity, history)
        filter.toolbar.menu.performIdentifierAction(R.id.toggle_items, 0)
        waitFor(activity, "all off again") { filter.viewModel.getHiddenItemsIds().size == 5 }
        clickToolbarBack(filter.requireView())
        // With every type hidden, the trip panel has no rows and shows its empty view.
        assertEquals(emptyList<String>(), tripEvents(activity, history, day))
        assertTrue(tripPage(activity, history).emptyList.isShown)
    }

    @Test
    fun streetViewOpensFromTheEventPanelAtTheEventsPoint() {
        val activity = AppDevice.signedIn()
        val history = openHistory(activity, "Truck 01")
        showDay(activity, history, dayOf(point("p5a")))
        clickRow(activity, dayPage(history).recyclerView, "Alarm on")
        waitFor(activity, "event panel") { (panel(history) as? EquipmentHistoryEventsSliderFragment)?.view != null }
        fun page() = panel(history)!!.childFragmentManager.fragments.filterIsInstance<EquipmentHistoryEventFragment>()
            .firstOrNull { it.view != null && it.viewModel == history.viewModel.currentEventModel }
        waitFor(activity, "alarm page") { page() != null }
        page()!!.btnStreetView.performClick()
        waitFor(activity, "street view") { AppDevice.destination(activity) == "panoramaFragment" }
        val panorama = AppDevice.screen(activity) as PanoramaFragment
        val gps = point("p5a")["gps"].asJsonObject
        // The panorama must open at p5a's gps latitude and longitude, compared as one pair.
        assertEquals(gps["latitude"].asDouble to gps["longitude"].asDouble, panorama.lat to panorama.lng)
        assertFalse(panorama.notFoundView.isShown)
        assertTrue(panorama.panoramaView.isShown)

        // what Street View reports: no panorama there, then one found
        panorama.onStreetViewPanoramaChange(null)
        assertTrue(panorama.notFoundView.isShown)
        assertFalse(panorama.panoramaView.isShown)
        // A location with no links at the same point counts as found.
        panorama.onStreetViewPanoramaChange(StreetViewPanoramaLocation(arrayOf(), LatLng(panorama.lat, panorama.lng), "pano-1"))
        assertFalse(panorama.notFoundView.isShown)
        assertTrue(panorama.panoramaView.isShown)

        clickToolbarBack(panorama.requireView())
        waitFor(activity, "back in history") { AppDevice.destination(activity) == "equipmentHistoryFragment" }
    }

    companion object {
        val zone: ZoneId = ZoneId.of("Europe/Kiev")

        /** Puts the stand-in's history back as seeded, while a test has it moved. */
        private var restoreStandIn: () -> Unit = {}
        /**
         * Writes shifted instants back in UTC with milliseconds and a Z, which still matches the
         * pattern shift looks for.
         */
        private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        /**
         * Moves the stand-in's history so that Truck 01's first trip starts yesterday at 08:00 in
         * the account's zone, the rest keeping its distance to it: whatever the clock, no trip
         * crosses midnight.
         */
        fun historyOnYesterday() {
            val state = AppDevice.backend.state
            // Taken before any edit, so the restore function brings back the timestamps as they
            // stood.
            restoreStandIn = AppDevice.keepStandInState()
            // The offset is the time from t1's start to yesterday 08:00 in the zone. If t1 started
            // 10 days and 2 hours earlier, ms is 10 × 86400000 + 7200000 = 871200000, and every
            // instant moves by that amount, so the gaps between them stay the same.
            val ms = Duration.between(time(trip("t1"), "start_date"), LocalDate.now(zone).minusDays(1).atTime(8, 0).atZone(zone).toInstant()).toMillis()
            // Walks arrays and objects recursively and replaces each string shaped like a date, a
            // T and a trailing Z with the shifted instant; other values recurse or stay unchanged.
            fun shift(e: JsonElement) {
                if (e.isJsonArray) e.asJsonArray.forEach(::shift)
                if (e.isJsonObject) for (entry in e.asJsonObject.entrySet()) entry.value.let { v ->
                    if (v.isJsonPrimitive && v.asString.matches(Regex("\\d{4}-\\d\\d-\\d\\dT.*Z"))) entry.setValue(JsonPrimitive(iso.format(Instant.parse(v.asString).plusMillis(ms))))
                    else shift(v)
                }
            }
            // Only points and state_trips are moved, and every other array keeps its times.
            listOf("points", "state_trips").forEach { shift(state.get(it)) }
        }

        fun restoreHistory() = restoreStandIn()

        fun items(name: String): List<JsonObject> = AppDevice.backend.state.getAsJsonArray(name).map { it.asJsonObject }
        fun trip(id: String) = items("state_trips").first { it["id"].asString == id }
        fun point(id: String) = items("points").first { it["id"].asString == id }
        private fun time(o: JsonObject, key: String) = Instant.parse(o[key].asString)
        /**
         * Trips are dated by start_date and points by time, both in the account zone.
         */
        fun dayOf(o: JsonObject): LocalDate = time(o, if (o.has("start_date")) "start_date" else "time").atZone(zone).toLocalDate()
        private fun on(day: LocalDate, t: Instant) = !t.isBefore(day.atStartOfDay(zone).toInstant()) && t.isBefore(day.plusDays(1).atStartOfDay(zone).toInstant())

        /** The ids of the vehicle's points in the stand-in on that day, in time order. */
        fun points(equipmentId: Int, day: LocalDate) = items("points")
            .filter { it["_equipment_id"].asInt == equipmentId && on(day, time(it, "time")) }.sortedBy { it["time"].asString }.map { it["id"].asString }

        /** Street and distance of the vehicle's trips that start on that day. */
        private fun expectedTrips(equipmentId: Int, day: LocalDate) = items("state_trips")
            .filter { it["_equipment_id"].asInt == equipmentId && on(day, time(it, "start_date")) }.sortedBy { it["start_date"].asString }
            .map { it["address"].asJsonObject["street"].asString to "${it["distance"].asDouble.toInt() / 1000} km" }

        /**
         * Null until the slider's current day has been fetched. Calendar months count from 0,
         * hence the + 1.
         */
        fun currentDay(history: EquipmentHistoryFragment): LocalDate? = history.viewModel.daySliderViewModel.currentDay
            ?.takeIf { it.isFetched }?.day?.let { LocalDate.of(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }

        /** The toolbar's calendar item; the calendar then pages to the day's month with its arrows. */
        private fun openCalendar(activity: MainActivity, history: EquipmentHistoryFragment, day: LocalDate): CalendarView {
            history.toolbar.menu.performIdentifierAction(R.id.item_calendar, 0)
            fun dialog() = history.parentFragmentManager.findFragmentByTag("calendar") as? HistoryCalendarDialogFragment
            waitFor(activity, "calendar") { dialog()?.view?.isShown == true }
            val calendar = dialog()!!.requireView().findViewById<CalendarView>(R.id.calendarView)
            // Parses the header's stand-alone month name and year in English.
            fun shown() = YearMonth.parse(calendar.findViewById<TextView>(R.id.month_name).text.toString(), DateTimeFormatter.ofPattern("LLLL yyyy", Locale.ENGLISH))
            // At most two arrow taps are made; the assertion after them catches a day further
            // away.
            repeat(2) {
                if (shown() != YearMonth.from(day)) calendar.findViewById<View>(if (shown() > YearMonth.from(day)) R.id.prev else R.id.next).performClick()
                AppDevice.settle { true }
            }
            assertEquals(YearMonth.from(day), shown())
            return calendar
        }

        /**
         * Several month views may exist at once, so the one whose calendar matches the day's year
         * and month is picked.
         */
        private fun month(calendar: CalendarView, day: LocalDate) = views(calendar, CalendarMonthView::class.java).first {
            it.monthModel.monthCalendar.let { m -> m[Calendar.YEAR] == day.year && m[Calendar.MONTH] + 1 == day.monthValue }
        }

        /** The month's day cells: day of month to its trip count mark, null where none shows. */
        private fun days(activity: MainActivity, calendar: CalendarView, day: LocalDate): Map<Int, String?> {
            val grid = month(calendar, day).findViewById<RecyclerView>(R.id.days_grid)
            // Each cell is reached through row, which scrolls to it; its data binding gives the
            // day number and label, and invisible cells are skipped.
            return (0 until grid.adapter!!.itemCount).map { DataBindingUtil.getBinding<ComponentCalendarViewMonthDayBinding>(row(activity, grid, it))!! }
                .filter { it.view.visibility == View.VISIBLE }
                .associate { it.name.text.toString().toInt() to it.label.takeIf { l -> l.visibility == View.VISIBLE }?.text?.toString() }
        }

        private fun pickDay(activity: MainActivity, calendar: CalendarView, day: LocalDate) {
            // Clicks the visible cell whose number is the day of month.
            val grid = month(calendar, day).findViewById<RecyclerView>(R.id.days_grid)
            (0 until grid.adapter!!.itemCount).map { DataBindingUtil.getBinding<ComponentCalendarViewMonthDayBinding>(row(activity, grid, it))!! }
                .first { it.view.visibility == View.VISIBLE && it.name.text.toString() == day.dayOfMonth.toString() }.view.performClick()
        }

        /** The toolbar's filter item opens the event-type page. */
        private fun openFilter(activity: MainActivity, history: EquipmentHistoryFragment): SelectEventTypesDialog {
            history.toolbar.menu.performIdentifierAction(R.id.item_filter_events, 0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // the page opens 50 ms after the tap
            // The page counts as open once its list holds all five event types.
            waitFor(activity, "event types") { (AppDevice.screen(activity) as? SelectEventTypesDialog)?.let { it.view != null && it.recyclerView.adapter!!.itemCount == 5 } == true }
            return AppDevice.screen(activity) as SelectEventTypesDialog
        }

        /** Back in history, the trip row opens the trip panel: its events' names. */
        private fun tripEvents(activity: MainActivity, history: EquipmentHistoryFragment, day: LocalDate): List<String> {
            // The filter page has closed once history is the destination again.
            waitFor(activity, "history again") { AppDevice.destination(activity) == "equipmentHistoryFragment" }
            showDay(activity, history, day)
            clickRow(activity, dayPage(history).recyclerView, "5 Bratyslavska St")
            return rows(activity, tripPage(activity, history).recyclerView).map { it.first() }
        }

        fun clickToolbarBack(root: View) {
            // The first Toolbar under root, whose first ImageButton is clicked as its back arrow.
            val toolbar = views(root, Toolbar::class.java).first()
            views(toolbar, ImageButton::class.java).first().performClick()
        }

        /** Waits for the condition; on a time-out prints the screen and fails naming what was awaited. */
        fun waitFor(activity: MainActivity, what: String, until: () -> Boolean) {
            // On failure the screen is printed before the AssertionError, so the output shows what
            // was on screen.
            if (!AppDevice.settle(until)) {
                AppDevice.show(activity, "failed")
                throw AssertionError("not seen: $what")
            }
        }

        /**
         * Depth first, a view before its children, so first() gives the outermost match.
         */
        fun <T : View> views(root: View, type: Class<T>): List<T> = when {
            type.isInstance(root) -> listOf(type.cast(root)!!)
            root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
            else -> emptyList()
        }

        private fun shownText(root: View, text: String) = views(root, TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }

        fun clickText(activity: MainActivity, root: View, text: String) {
            waitFor(activity, text) { shownText(root, text) != null }
            shownText(root, text)!!.performClick()
        }

        /** The row at position i, once the list is scrolled to it as a user would. */
        fun row(activity: MainActivity, list: RecyclerView, i: Int): View {
            // RecyclerView binds only rows near the viewport, so the list is scrolled to position
            // i before its view holder is read.
            list.scrollToPosition(i)
            waitFor(activity, "row $i") { list.findViewHolderForAdapterPosition(i) != null }
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }

        /** Each row's visible texts. */
        fun rows(activity: MainActivity, list: RecyclerView): List<List<String>> =
            (0 until (list.adapter?.itemCount ?: 0)).map { AppDevice.visibleTexts(row(activity, list, it)) }

        /** Taps the first row (its tappable content) that shows a text containing the given one. */
        fun clickRow(activity: MainActivity, list: RecyclerView, text: String) {
            // Matches a substring in any of the row's texts, so the first row that mentions the
            // text is chosen.
            val i = rows(activity, list).indexOfFirst { row -> row.any { it.contains(text) } }
            assertTrue("no row with $text", i >= 0)
            // Taps the row's content view if it has one, and the whole row otherwise.
            row(activity, list, i).let { it.findViewById<View>(R.id.content) ?: it }.performClick()
        }

        /** Search tab → the vehicle's row → its panel on the map → the panel's History button. */
        fun openHistory(activity: MainActivity, name: String): EquipmentHistoryFragment {
            openPanel(activity, name).let { clickText(activity, it.requireView(), "History") }
            waitFor(activity, "history") { AppDevice.destination(activity) == "equipmentHistoryFragment" }
            return AppDevice.screen(activity) as EquipmentHistoryFragment
        }

        /** Search tab → the vehicle's row: the map tab shows the vehicle's panel. */
        fun openPanel(activity: MainActivity, name: String): EquipmentInfoPanel {
            activity.findViewById<View>(R.id.tabSearchFragment).performClick()
            // The first shown RecyclerView with rows is taken to be the equipment list.
            fun list() = views(activity.window.decorView, RecyclerView::class.java).firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
            waitFor(activity, "equipment list") { list() != null }
            clickRow(activity, list()!!, name)
            val tabs = AppDevice.screen(activity) as MainTabsFragment
            fun map() = tabs.childFragmentManager.findFragmentById(R.id.frameLayout) as? TabLiveMap
            // The selection reaches the map's view model before the panel exists.
            waitFor(activity, "$name selected") { (map()?.viewModel?.getSelectedItem()?.value as? EquipmentEntity)?.name == name }
            // what the map's selection observer does once the map is ready
            map()!!.onSelectItem(map()!!.viewModel.getSelectedItem().value)
            fun panel() = map()!!.childFragmentManager.fragments.filterIsInstance<EquipmentInfoPanel>().firstOrNull()
            // The panel is ready once the vehicle's name shows in it.
            waitFor(activity, "$name panel") { panel()?.view?.let { shownText(it, name) } != null }
            return panel()!!
        }

        /** The fragment the history's bottom panel shows. */
        fun panel(history: EquipmentHistoryFragment): Fragment? = history.childFragmentManager.findFragmentById(R.id.frameLayout)

        /** Swipes the day slider to the day (in the account's zone) and waits for its data. */
        fun showDay(activity: MainActivity, history: EquipmentHistoryFragment, day: LocalDate) {
            waitFor(activity, "day slider") { panel(history) is EquipmentHistoryDaySlider && (panel(history) as EquipmentHistoryDaySlider).view != null }
            val slider = panel(history) as EquipmentHistoryDaySlider
            // Pager position 100000 is today, and each day back is one page lower, so yesterday is
            // 99999.
            slider.viewPager.currentItem = 100_000 - ChronoUnit.DAYS.between(day, LocalDate.now(zone)).toInt()
            waitFor(activity, "day $day") {
                // Both a fetched model for the day and a page for it must exist. dayPage may throw
                // while the pages are still being built, which counts as not ready yet.
                history.viewModel.daySliderViewModel.currentDay?.let { it.isFetched && LocalDate.of(it.day[Calendar.YEAR], it.day[Calendar.MONTH] + 1, it.day[Calendar.DAY_OF_MONTH]) == day } == true &&
                    runCatching { dayPage(history).view != null }.getOrDefault(false)
            }
        }

        /** The day slider's page of the current day. */
        fun dayPage(history: EquipmentHistoryFragment): EquipmentHistoryDayFragment {
            val current = history.viewModel.daySliderViewModel.currentDay
            // Picks the page whose day model is the very instance the slider holds as current.
            return (panel(history) as EquipmentHistoryDaySlider).childFragmentManager.fragments
                .filterIsInstance<EquipmentHistoryDayFragment>().first { it.isAdded && it.dayModel === current }
        }

        /**
         * Trip rows are those with a text starting with Trip. The street is the fourth
         * comma-separated part of the address line that starts with Kyiv, paired with the km text.
         */
        private fun dayTrips(activity: MainActivity, history: EquipmentHistoryFragment) = rows(activity, dayPage(history).recyclerView)
            .filter { row -> row.any { it.startsWith("Trip") } }
            .map { row -> row.first { it.startsWith("Kyiv") }.split(", ")[3] to row.first { it.endsWith(" km") } }

        /** The trip panel's shown page. */
        fun tripPage(activity: MainActivity, history: EquipmentHistoryFragment): EquipmentHistoryTripFragment {
            // the user drags the panel up to see the trip's events
            history.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Matched by trip model, since neighbouring trip pages may also have views.
            fun page() = panel(history)!!.childFragmentManager.fragments.filterIsInstance<EquipmentHistoryTripFragment>()
                .firstOrNull { it.view != null && it.tripModel == history.viewModel.currentTrip }
            waitFor(activity, "trip page") { page() != null }
            return page()!!
        }

        private fun playsToTheEnd(activity: MainActivity, history: EquipmentHistoryFragment, points: List<String>) {
            waitFor(activity, "player") { (panel(history) as? EquipmentHistoryPlayerFragment)?.view != null }
            val player = panel(history) as EquipmentHistoryPlayerFragment
            // The player must load exactly the expected point ids, in order.
            assertEquals(points, history.viewModel.playerModel.points.map { it.id })
            val bar = player.requireView().findViewById<SeekBar>(R.id.playerSeekBar)
            // A bar over n points runs from 0 to n − 1, so five points give a max of 4.
            assertEquals(points.size - 1, bar.max)
            // Playback is done when the bar is at its end and the player has stopped.
            waitFor(activity, "playback at the last point") { bar.progress == bar.max && !history.viewModel.playerModel.isPlaying }
        }
    }
}
