/*
 * Checks the unit converters and HelperFormat conversions from server units into metric or
 * imperial display strings and back. The formatter classes take the imperial choice as a
 * constructor argument, while HelperFormat reads process-wide flags that a test flips partway
 * through. Several cases pin rounding: a formatter shows up to three decimals, HelperFormat mostly
 * two, and speedRounded rounds up. setUp must run first so unit names resolve and both flags start
 * from a known state.
 */
package com.elvilio.mobile.module.core.helper

import android.app.Application
import com.elvilio.mobile.module.core.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Unit converters and HelperFormat: server values are meters, m/s, litres and millivolts; the
 * user's imperial/metric setting picks the local unit. Unit names come from the app's resources.
 */
@RunWith(RobolectricTestRunner::class)
class FormattersTest {

    /**
     * The Robolectric application, whose resources give the expected unit names.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Builds the expected suffixes from the same string resources the formatters use, so the
     * assertions hold whatever the resource text is.
     */
    private fun unit(id: Int) = context.getString(id)

    /** The units are process-wide; an app test signed in before may have left them metric. */
    @Before
    fun setUp() {
        // Registers the context with ResourceProvider before any formatter looks up a unit name.
        ResourceProvider.instance.setContext(context)
        HelperFormat.isUseImperialMeasurement = true
        HelperFormat.useCelsiusTemperature = true
    }

    @Test
    fun distances() {
        // 1500 m is 1.5 km; the second argument false drops the unit; imperial 1500 / 1609.344 ≈
        // 0.932 mi.
        assertEquals("1.5 ${unit(R.string.km)}", DistanceFormatter(false).format(1500.0))
        assertEquals("0.932 ${unit(R.string.mi)}", DistanceFormatter(true).format(1500.0))
        assertEquals("1.5", DistanceFormatter(false).format(1500.0, false))
        assertEquals(1500.0, DistanceFormatter(false).toServerValue(1.5), 1e-9)
        // toServerValue reverses format: 1 mi back to 1609.344 m, 1.5 km to 1500 m.
        assertEquals(1609.344, DistanceFormatter(true).toServerValue(1.0), 1e-6)

        // The same 1500 m is shown with two decimals here (0.93) against three from
        // DistanceFormatter.
        assertEquals("0.93 ${unit(R.string.mi)}", HelperFormat.distance(1500.0))
        HelperFormat.isUseImperialMeasurement = false
        assertEquals("1.5 ${unit(R.string.km)}", HelperFormat.distance(1500.0))
        assertEquals(unit(R.string.km), HelperFormat.distance().measurement())
    }

    @Test
    fun speeds() {
        // m/s to km/h is ×3.6, so 10 m/s is 36 km/h; to mph it is 10 × 2.2369 ≈ 22.37.
        assertEquals("36 ${unit(R.string.kmh)}", SpeedFormatter(false).format(10.0))
        assertEquals("22.37 ${unit(R.string.mph)}", SpeedFormatter(true).format(10.0))
        // 100 km/h / 3.6 = 27.777…, within the 0.005 tolerance of 27.78 m/s.
        assertEquals(27.78, SpeedFormatter(false).toServerValue(100.0), 0.005)
        assertEquals(10.0, SpeedFormatter(true).toServerValue(22.369362920544025), 1e-9)

        // speedRounded rounds up, speed keeps one decimal.
        assertEquals("23 ${unit(R.string.mph)}", HelperFormat.speedRounded(10.0))
        // In imperial mode, 22.37 mph rounds up to 23 in speedRounded and keeps one decimal, 22.4,
        // in speed.
        assertEquals("22.4 ${unit(R.string.mph)}", HelperFormat.speed(10.0))
        HelperFormat.isUseImperialMeasurement = false
        // 10.1 m/s × 3.6 = 36.36 km/h, which speedRounded shows as 37 and speed as 36.4.
        assertEquals("37 ${unit(R.string.kmh)}", HelperFormat.speedRounded(10.1))
        assertEquals("36.4 ${unit(R.string.kmh)}", HelperFormat.speed(10.1))
        assertEquals(unit(R.string.kmh), HelperFormat.speed().measurement())
    }

    @Test
    fun fuel() {
        // Average consumption: server L/100 km; imperial shows US mpg (235.21 / value).
        assertEquals("23.52 ${unit(R.string.mpg)}", FuelEfficiency(true).format(10.0))
        // The same server value of 10 L/100 km is shown as 10 in metric mode and as 235.21 / 10 =
        // 23.52 mpg in imperial mode.
        assertEquals("10 ${unit(R.string.litres_per_100_km)}", FuelEfficiency(false).format(10.0))
        assertEquals(10.0, FuelEfficiency(true).toServerValue(23.52145832948), 1e-9)
        // Idling consumption: server L/h; imperial shows gal/h.
        assertEquals("2.64 ${unit(R.string.gallons_per_hour)}", FuelTimeConsumption(true).format(10.0))
        assertEquals("2.5 ${unit(R.string.litters_per_hour)}", FuelTimeConsumption(false).format(2.5))
        assertEquals(10.0, FuelTimeConsumption(true).toServerValue(2.641720523581484), 1e-9)

        // A true second argument shows the value as a percentage rounded to a whole number (42.6 →
        // 43%); false converts 100 L to 26.42 gal because the imperial flag is still on.
        assertEquals("43%", HelperFormat.fuelVolume(42.6, true))
        assertEquals("26.42 ${unit(R.string.gal)}", HelperFormat.fuelVolume(100.0, false))
        HelperFormat.isUseImperialMeasurement = false
        // With the flag off and no second argument, the volume stays in litres.
        assertEquals("100 ${unit(R.string.liter)}", HelperFormat.fuelVolume(100.0))
        assertEquals(unit(R.string.litres_per_100_km), HelperFormat.fuelEfficiency().measurement())
        assertEquals(unit(R.string.litters_per_hour), HelperFormat.fuelTimeConsumption().measurement())
    }

    @Test
    fun voltage() {
        val volts = unit(R.string.voltage_measurement)
        // Server millivolts divided by 1000: 12500 gives 12.5 V; toServerValue multiplies back.
        assertEquals("12.5 $volts", VoltageThreshold().format(12500.0))
        assertEquals("12.5", VoltageThreshold().format(12500.0, false))
        assertEquals(12500.0, VoltageThreshold().toServerValue(12.5), 1e-9)
        // HelperFormat.voltage always pads to two decimals, 12.50.
        assertEquals("12.50 $volts", HelperFormat.voltage(12500.0))
    }

    @Test
    fun temperatureHeadingAndCoordinates() {
        assertEquals("20.0 ℃", HelperFormat.temperature(20.0))
        HelperFormat.useCelsiusTemperature = false
        // 20 ℃ × 9/5 + 32 = 68 ℉, still with one decimal.
        assertEquals("68.0 ℉", HelperFormat.temperature(20.0))

        // Nearest sector, wrapping past north.
        assertEquals(listOf("E", "N", "S", "W"), listOf(100.0, 350.0, 200.0, -90.0).map { HelperFormat.heading4Way(it) })
        // With eight sectors, 130 is closer to 135 (SE) than to 90.
        assertEquals(listOf("E", "SE", "N", "W"), listOf(100.0, 130.0, 350.0, -90.0).map { HelperFormat.heading8Way(it) })

        // Latitude and longitude are padded to six decimals and joined with a comma and a space.
        assertEquals("50.450100, 30.523400", HelperFormat.formatLatLng(50.4501, 30.5234))
    }
}
