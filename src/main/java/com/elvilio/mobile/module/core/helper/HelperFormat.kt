/*
 * Turns raw measurements into display text, choosing units from two shared flags that any caller
 * may change at runtime. The direct formatters read the flags on every call. The factory methods
 * pass the imperial flag's current value into a new converter, so a converter made earlier keeps
 * its units. Unit labels come from ResourceProvider, so they are empty until it has a context.
 */
package com.elvilio.mobile.module.core.helper

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import com.elvilio.mobile.module.core.R
import com.elvilio.mobile.module.core.helper.ResourceProvider.Companion.getString
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.ceil

object HelperFormat {
    /**
     * Shows at most two decimals, drops trailing zeros and uses the default locale's decimal
     * separator.
     */
    private val formatNumber = DecimalFormat("#.##")

    var isUseImperialMeasurement: Boolean = true
    var useCelsiusTemperature = true

    fun fuelTimeConsumption() = FuelTimeConsumption(isUseImperialMeasurement)

    fun fuelEfficiency() = FuelEfficiency(isUseImperialMeasurement)

    fun voltageThreshold() = VoltageThreshold()

    fun speed(): UnitConverter<Double> = SpeedFormatter(isUseImperialMeasurement)

    fun distance() = DistanceFormatter(isUseImperialMeasurement)

    /**
     * Input is in meters: 1609.344 m gives "1 mi", and 2500 m gives "2.5 km".
     */
    fun distance(meters: Double): String {
        return if (isUseImperialMeasurement) {
            String.format(
                "%s %s",
                formatNumber.format(meters * 0.0006213711922373339), // 1 meter = 1 / 1609.344 miles
                getString(R.string.mi)
            )
        } else {
            String.format(
                "%s %s",
                formatNumber.format(meters * 0.001),
                getString(R.string.km)
            )
        }
    }

    /**
     * Input is in meters per second and is rounded up, so 10.1 m/s becomes 36.36 and prints "37
     * km/h".
     */
    fun speedRounded(speed: Double): String {
        return if (isUseImperialMeasurement) {
            String.format(
                "%.0f %s",
                ceil(speed * 2.2369362920544025),
                getString(R.string.mph)
            )
        } else {
            String.format("%.0f %s", ceil(speed * 3.6), getString(R.string.kmh))
        }
    }

    fun speed(speed: Double): String {
        return if (isUseImperialMeasurement) {
            String.format("%.1f %s", speed * 2.2369362920544025, getString(R.string.mph))
        } else {
            String.format("%.1f %s", speed * 3.6, getString(R.string.kmh))
        }
    }

    /**
     * Input is taken as Celsius; with the flag off, 100 becomes 212.0 ℉.
     */
    fun temperature(value: Double): String {
        return if (useCelsiusTemperature)
            String.format("%.1f %s", value, "℃")
        else
            String.format("%.1f %s", value * 9 / 5 + 32, "℉")
    }

    fun headingDegrees(heading: Double): String {
        // Kotlin % keeps the sign, so 725 prints 5 but -90 stays -90.
        return String.format("%.0f %s", heading % 360, "\u00B0")
    }

    fun headingRadians(heading: Double): String {
        return String.format("%.3f", heading * Math.PI / 180)
    }

    fun heading4Way(heading: Double): String {
        val directions = arrayOf("N", "E", "S", "W")
        // Each direction covers 90 degrees around its center. Adding the size before the second
        // modulo keeps negative headings in range: -100 rounds to -1 and maps to W, while 350
        // rounds to 4 and wraps to N.
        return directions[(Math.round(4 * heading / 360.0).toInt() % directions.size + directions.size) % directions.size]
    }

    fun heading8Way(heading: Double?): String {
        val directions = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
        // Uses the same wrapping over 45-degree sectors, so 100 gives 2.22, rounds to 2 and maps
        // to E.
        return directions[(Math.round(8 * heading!! / 360.0).toInt() % directions.size + directions.size) % directions.size]
    }

    fun voltage(millivolts: Double): String {
        return String.format(
            "%.2f %s",
            millivolts * 0.001,
            getString(R.string.voltage_measurement)
        )
    }

    fun fuelVolume(value: Double, isTypePercent: Boolean): String {
        return if (isTypePercent) {
            // Percent values are rounded to whole numbers, so 42.6 prints "43%".
            String.format("%.0f%%", value)
        } else {
            fuelVolume(value)
        }
    }

    fun fuelVolume(value: Double): String {
        return if (isUseImperialMeasurement) {
            String.format(
                "%s %s",
                formatNumber.format(value * 0.2641720523581484), // 1 litr = 0.264172 gallon
                getString(
                    R.string.gal
                )
            )
        } else {
            String.format("%s %s", formatNumber.format(value), getString(R.string.liter))
        }
    }

    fun format(address: Address): String {
        return address.getAddressLine(0)
    }

    fun format(latLng: LatLng): String {
        return HelperFormat.formatLatLng(latLng.latitude, latLng.longitude)
    }

    fun formatLatLng(latitude: Double, longitude: Double): String {
        // Locale.ENGLISH fixes the decimal point, so the latitude and longitude always print with
        // a dot and six decimals in any locale.
        val strAltitude =
            String.format(Locale.ENGLISH, "%.6f", latitude).replace(",", ".")
        val strLongitude =
            String.format(Locale.ENGLISH, "%.6f", longitude).replace(",", ".")

        return String.format("%s, %s", strAltitude, strLongitude)
    }
}
