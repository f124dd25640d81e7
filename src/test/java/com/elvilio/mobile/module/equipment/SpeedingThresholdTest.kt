/*
 * Drives the speeding forms and UseCaseFetchForm through a fake UnitConverter that multiplies by
 * 3.6 toward the screen and divides on the way back, so stored values and form values differ by
 * exactly that factor. FormThreshold and FormBufferingThreshold are first validated on their own.
 * UseCaseFetchForm.fetch then fills both forms from an EquipmentEntity, and extract writes only
 * the selected form back into that same entity, nulling the other form's field. The main looper is
 * idled before help text is read.
 */
package com.elvilio.mobile.module.equipment

import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.core.helper.UnitConverter
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.edit.EditEquipmentConfig
import com.elvilio.mobile.module.equipment.edit.speeding.UseCaseFetchForm
import com.elvilio.mobile.module.equipment.edit.speeding.form.FormBufferingThreshold
import com.elvilio.mobile.module.equipment.edit.speeding.form.FormThreshold
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The speeding screen's rules: the accepted threshold ranges per unit system, the buffer help
 * text, and which of the two forms is written back to the equipment and in which unit.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedingThresholdTest {

    /** km/h shown to the user, m/s on the server (factor 3.6). */
    private class Converter(private val unit: String) : UnitConverter<Double> {
        /**
         * format ignores withUnit. The value returned by measurement decides isImperial, as the
         * "km/h" and mph converters show.
         */
        override fun format(value: Double, withUnit: Boolean) = value.toString()
        override fun measurement() = unit
        override fun toLocalValue(value: Double) = value * 3.6
        override fun toServerValue(value: Double) = value / 3.6
    }

    @Before
    fun setUp() {
        ResourceProvider.instance.setContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun thresholdRangeDependsOnUnitSystem() {
        // Metric accepts 10 to 200 inclusive: 9.9 and 200.5 fail, and null is not an error.
        val metric = FormThreshold(Converter("km/h"))
        assertFalse(metric.isImperial)
        assertTrue(metric.validateThreshold(9.9) != null)
        assertNull(metric.validateThreshold(10.0))
        assertNull(metric.validateThreshold(200.0))
        assertTrue(metric.validateThreshold(200.5) != null)
        assertNull(metric.validateThreshold(null))

        // With the mph string as its measurement, the form accepts 7 to 124: 6.5 and 125 fail.
        val imperial = FormBufferingThreshold(Converter(RuntimeEnvironment.getApplication().getString(R.string.mph)))
        assertTrue(imperial.isImperial)
        assertTrue(imperial.validateThreshold(6.5) != null)
        assertNull(imperial.validateThreshold(7.0))
        assertNull(imperial.validateThreshold(124.0))
        assertTrue(imperial.validateThreshold(125.0) != null)
    }

    @Test
    fun bufferHelpTextFollowsValueAndMeasure() {
        val form = FormBufferingThreshold(Converter("km/h"))
        form.helpText.observeForever { }
        // Index 0 is a speed buffer, so the 10 entered is added to the 100 in the text, giving
        // 110.
        form.measure.selectByIndex(0)
        form.threshold.setFormValue(10.0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("110km/h = (100km/h  + 10km/h)", form.helpText.value)

        // Index 1 is a percent buffer, so -5 shows as 5% subtracted from 100, giving 95.
        form.measure.selectByIndex(1)
        form.threshold.setFormValue(-5.0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("95km/h = (100km/h  - 5%)", form.helpText.value)
        // a percent buffer isn't held to the speed bounds
        assertNull(form.validateThreshold(5.0))
    }

    @Test
    fun onlyTheSelectedFormIsSavedInItsUnit() {
        val converter = Converter("km/h")
        val useCase = UseCaseFetchForm(converter, EditEquipmentConfig(true, false, false))
        val threshold = FormThreshold(converter)
        val buffering = FormBufferingThreshold(converter)

        // A stored percent buffer selects the buffering form and is shown unconverted.
        val equipment = EquipmentEntity(accountId = 1, name = "Truck", speedingBuffer = 15.0,
            speedingBufferMeasurement = "percent", speedingThreshold = 20.0)
        useCase.fetch(threshold, buffering, equipment)
        assertTrue(buffering.selected)
        // The value stays 15 rather than 54, which a 3.6 conversion would have produced.
        assertEquals(15.0, buffering.threshold.getFormValue()!!, 0.001)
        assertTrue(buffering.measure.getFormValue()!!.isPercent)

        // Because the buffering form is selected, extract nulls speedingThreshold on the same
        // entity that fetch read.
        useCase.extract(threshold, buffering, equipment)
        assertNull(equipment.speedingThreshold)
        assertEquals("percent", equipment.speedingBufferMeasurement)
        assertEquals(15.0, equipment.speedingBuffer!!, 0.001)

        // A speed buffer is converted back to the server unit.
        buffering.measure.selectByIndex(0)
        // 36 km/h on the form becomes 36 / 3.6 = 10 m/s, stored with the measurement
        // "meter_per_second".
        buffering.threshold.setFormValue(36.0)
        useCase.extract(threshold, buffering, equipment)
        assertEquals("meter_per_second", equipment.speedingBufferMeasurement)
        assertEquals(10.0, equipment.speedingBuffer!!, 0.001)

        // The threshold form clears the buffer.
        useCase.selectForm(true, threshold, buffering)
        // 72 / 3.6 = 20 is stored as the threshold.
        threshold.threshold.setFormValue(72.0)
        useCase.extract(threshold, buffering, equipment)
        assertNull(equipment.speedingBuffer)
        assertEquals(20.0, equipment.speedingThreshold!!, 0.001)
    }
}
