/*
 * Checks the fuel chart and the temperature sensor screens against the readings held in
 * AppDevice.backend.state. addReadingsNowAndYesterday plants a reading now and a copy of it 24
 * hours earlier. truckPoints cuts Truck 01's points into days of the account's zone. Each test
 * compares the chart series and summaries for today, and for yesterday after Previous is tapped,
 * with those day slices. The temperature test then edits the Cargo bay sensor, checking that a
 * maximum below the minimum is refused and that a valid pair is stored.
 */
package com.elvilio.mobile.locate

import android.view.View
import android.widget.TextView
import com.elvilio.mobile.locate.AppDevice.keepStandInState
import com.elvilio.mobile.locate.AppDevice.views
import com.elvilio.mobile.locate.EquipmentSteps.field
import com.elvilio.mobile.locate.EquipmentSteps.fieldError
import com.elvilio.mobile.locate.EquipmentSteps.openDetails
import com.elvilio.mobile.locate.EquipmentSteps.pick
import com.elvilio.mobile.locate.EquipmentSteps.settledOn
import com.elvilio.mobile.locate.EquipmentSteps.tap
import com.elvilio.mobile.locate.EquipmentSteps.withText
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.abs
import kotlin.math.roundToInt
import com.elvilio.mobile.module.equipment.R as EqR
import com.elvilio.mobile.module.fuel.R as FuelR
import com.elvilio.mobile.module.ui.R as UiR

/** The fuel chart and the temperature sensors from the app's start, reached from the truck's details cards. */
@RunWith(RobolectricTestRunner::class)
class FuelAndTemperatureTest {

    private val state = AppDevice.backend.state
    /**
     * Taken per test instance and put back in finish, so the planted readings and sensor edits do
     * not outlast the test.
     */
    private val restoreStandIn = keepStandInState()

    @After
    fun finish() {
        restoreStandIn()
        AppDevice.finish()
    }

    /** The account's zone, in which the app counts its chart days. */
    private val zone = ZoneId.of(state.getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("displaying_setting")["time_zone"].asString)

    /** The truck's points of the day [daysAgo] days before today, as the stand-in holds them. */
    private fun truckPoints(daysAgo: Long): List<JsonObject> {
        // The day is counted in the zone of the first user's displaying_setting, so its bounds
        // match the days the app charts.
        val day = LocalDate.now(zone).minusDays(daysAgo)
        val from = day.atStartOfDay(zone).toInstant()
        // The range runs from this day's midnight up to, but not including, the next midnight, so
        // a point exactly at midnight belongs to the later day. With daysAgo = 1 it covers
        // yesterday 00:00 up to today 00:00.
        val to = day.plusDays(1).atStartOfDay(zone).toInstant()
        // Points are sorted by their raw time string, which matches time order as long as every
        // time uses one ISO form.
        return state.getAsJsonArray("points").map { it.asJsonObject }
            .filter { it["_equipment_id"].asInt == 1 && Instant.parse(it["time"].asString).let { t -> !t.isBefore(from) && t.isBefore(to) } }
            .sortedBy { it["time"].asString }
    }

    /** The details card around [inside]: its Details button tapped. */
    private fun openCard(inside: View) {
        var card = inside
        // Climbs parents until a view has a Details button below it; findViewById also searches
        // descendants, so the first such ancestor is the card.
        while (card.findViewById<View>(EqR.id.button) == null) card = card.parent as View
        card.findViewById<View>(EqR.id.button).performClick()
    }

    /** The value a summary row shows beside its [title]. */
    private fun summary(screen: View, title: String) =
        (withText(screen, title)!!.parent as View).findViewById<TextView>(UiR.id.eq_property_item_value).text.toString()

    /**
     * Rounds to whole litres as the summary shows them: 289.6 becomes "290 L".
     */
    private fun litres(point: JsonObject) = "${point["fuel_level"].asDouble.roundToInt()} L"

    /** A truck reading now (today) and one at this time yesterday, besides the seeded trips' readings. */
    private fun addReadingsNowAndYesterday() {
        AppDevice.backend.moveVehicle(1, 50.4501, 30.5234, speed = 0.0)
        // The newest point added by moveVehicle is taken as the last in points and counts as
        // today's reading.
        val now = state.getAsJsonArray("points").last().asJsonObject
        // Cargo bay, sensor 1, reads 3.9 now. The copy below reads 6.5, holds 290 L of fuel and is
        // timed 86400 s, one day, earlier.
        now.add("temperature_sensors", JsonParser.parseString("""[{"sensor_id":1,"value":3.9}]"""))
        // deepCopy keeps the copy's edits off today's point, and the id yesterday tells the two
        // apart.
        state.getAsJsonArray("points").add(now.deepCopy().apply {
            addProperty("id", "yesterday"); addProperty("fuel_level", 290.0)
            add("temperature_sensors", JsonParser.parseString("""[{"sensor_id":1,"value":6.5}]"""))
            addProperty("time", Instant.parse(now["time"].asString).minusSeconds(86400).toString())
        })
    }

    @Test
    fun fuelChartShowsTodaysSeriesAndSummaryThenThePreviousDay() {
        val activity = AppDevice.signedIn()
        addReadingsNowAndYesterday()
        val truck = openDetails(activity, "Truck 01")
        openCard(truck.findViewById(EqR.id.chart))
        settledOn(activity, "fuelChartFragment")
        val screen = AppDevice.screen(activity)!!.requireView()
        val chart = screen.findViewById<LineChart>(FuelR.id.chart)
        // A function, so each settle round reads the chart's current data.
        val fuelSeries = { chart.data?.getDataSetByIndex(0)?.values?.map { it.y.toDouble() } }

        // Round 0 is today and round 1 is yesterday after Previous. Each round compares the whole
        // series and the first and last points' levels.
        for (daysAgo in 0L..1L) {
            if (daysAgo == 1L) tap(screen, "Previous")
            val points = truckPoints(daysAgo)
            // The fuel levels are compared in point order, so the chart must plot one value per
            // point for that day.
            assertTrue(AppDevice.settle { fuelSeries() == points.map { it["fuel_level"].asDouble } })
            assertEquals(litres(points.first()), summary(screen, "Start level"))
            assertEquals(litres(points.last()), summary(screen, "End level"))
        }
    }

    /** Cargo bay's reading in [point], if it has one. */
    private fun cargoBay(point: JsonObject) =
        point.getAsJsonArray("temperature_sensors").map { it.asJsonObject }.firstOrNull { it["sensor_id"].asInt == 1 }?.get("value")?.asDouble

    /**
     * Cargo bay is taken to be the first sensor in the state's temperature_sensors.
     */
    private fun cargoBaySensor() = state.getAsJsonArray("temperature_sensors")[0].asJsonObject

    @Test
    fun temperatureChartsGetTheReadingsAndASensorEditNeedsMaxAboveMin() {
        val activity = AppDevice.signedIn()
        addReadingsNowAndYesterday()
        val truck = openDetails(activity, "Truck 01")
        assertTrue(AppDevice.settle { withText(truck, "Cargo bay") != null })
        openCard(withText(truck, "Cargo bay")!!)
        settledOn(activity, "tempSensorsMainFragment")
        val screen = AppDevice.screen(activity)!!.requireView()
        // The screen may hold several charts, and only the shown one is read.
        val chart = { views(screen).filterIsInstance<LineChart>().firstOrNull { it.isShown } }
        // Each data set becomes its label paired with its y values, so the check also proves that
        // no other series is drawn.
        val series = { chart()?.data?.dataSets?.map { s -> s.label to s.values.map { it.y } } }
        // today's readings, then the day before's alone
        for (daysAgo in 0L..1L) {
            if (daysAgo == 1L) tap(screen, "Previous")
            // Points without a Cargo bay reading are dropped, since the chart has nothing to plot
            // for them.
            val readings = truckPoints(daysAgo).mapNotNull(::cargoBay).map { it.toFloat() }
            assertTrue(AppDevice.settle { series() == listOf("Cargo bay" to readings) })
            // each reading sits at its own time: points lie as far apart as their readings, to a second
            val times = truckPoints(daysAgo).filter { cargoBay(it) != null }.map { Instant.parse(it["time"].asString).toEpochMilli() }
            val xs = chart()!!.data.dataSets[0].values.map { it.x }
            // Compares the gaps between points rather than their x values, so any x origin passes.
            // For example, readings 600000 ms apart need x values between 599001 and 600999 apart.
            assertTrue(times.zipWithNext { a, b -> b - a }.zip(xs.zipWithNext { a, b -> b - a }).all { (t, x) -> abs(t - x) < 1000 })
        }

        tap(screen, "Sensors")
        assertTrue(AppDevice.settle { withText(screen, "Cargo bay") != null })
        tap(screen, "Cargo bay")
        settledOn(activity, "editTempSensorFragment")
        val form = AppDevice.screen(activity)!!.requireView()
        assertTrue(AppDevice.settle { withText(form, "Chilled") != null })
        // Custom is chosen before the limits are typed, and the saved sensor must then have no
        // preset, which is checked at the end.
        pick(form, "Preset", "Custom")
        field(form, "Minimum").setText("5")
        field(form, "Maximum").setText("3")
        tap(form, "Save")
        // A minimum of 5 with a maximum of 3 is refused with this message, and threshold_min keeps
        // its stored 2.0.
        assertTrue(AppDevice.settle { fieldError(form, "Maximum") == "Maximum must be greater than minimum" })
        assertEquals(2.0, cargoBaySensor()["threshold_min"].asDouble, 0.0)
        // A range of 5 to 9 passes, and both limits are stored.
        field(form, "Maximum").setText("9")
        tap(form, "Save")
        settledOn(activity, "tempSensorsMainFragment")
        assertEquals(5.0, cargoBaySensor()["threshold_min"].asDouble, 0.0)
        assertEquals(9.0, cargoBaySensor()["threshold_max"].asDouble, 0.0)
        assertTrue(cargoBaySensor()["threshold_preset"].isJsonNull)
    }
}
