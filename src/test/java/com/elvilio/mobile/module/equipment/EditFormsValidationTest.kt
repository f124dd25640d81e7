/*
 * Exercises GeneralForm and VehicleDetailsForm directly. Each test fills fields with setFormValue,
 * calls validate, then reads each field's hasError flag, so a single validate call both returns
 * the form's result and marks every failing field. ResourceProvider gets the Robolectric
 * application context before any form is built.
 */
package com.elvilio.mobile.module.equipment

import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.equipment.edit.vehicle.VehicleDetailsForm
import com.elvilio.mobile.module.equipment.forms.GeneralForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * The edit forms' validation as the forms define it: required name and device, a media device
 * that must be one, VIN and engine number characters, and the vehicle year range.
 */
@RunWith(RobolectricTestRunner::class)
class EditFormsValidationTest {

    @Before
    fun setUp() {
        ResourceProvider.instance.setContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun generalFormNeedsNameAndDeviceAndAMediaDeviceThatIsOne() {
        // The two devices differ only in isMediaDevice, which is what the media-device rule
        // checks.
        val tracker = ApiEquipment.ApiDevice(id = 1, uniqueId = "T-1", isMediaDevice = false)
        val camera = ApiEquipment.ApiDevice(id = 2, uniqueId = "C-1", isMediaDevice = true)
        val form = GeneralForm()
        form.device.setItems(listOf(tracker, camera))
        form.mediaDevice.setItems(listOf(camera))

        // An empty form fails on name and device, but an empty media device is not an error.
        assertFalse(form.validate())
        assertTrue(form.name.hasError)
        assertTrue(form.device.hasError)
        assertFalse(form.mediaDevice.hasError)

        form.name.setFormValue("Truck 7")
        form.device.setFormValue(tracker)
        // A non-media device in the media slot fails even when name and device are valid.
        form.mediaDevice.setFormValue(tracker)
        assertFalse(form.validate())
        assertFalse(form.name.hasError)
        assertTrue(form.mediaDevice.hasError)

        form.mediaDevice.setFormValue(camera)
        assertTrue(form.validate())
    }

    @Test
    fun choosingAMediaDeviceAsDeviceMirrorsAndLocksMediaDevice() {
        val tracker = ApiEquipment.ApiDevice(id = 1, uniqueId = "T-1", isMediaDevice = false)
        val camera = ApiEquipment.ApiDevice(id = 2, uniqueId = "C-1", isMediaDevice = true)
        val form = GeneralForm()
        form.device.setItems(listOf(tracker, camera))
        form.mediaDevice.setItems(listOf(camera))
        // The drop-down observes the names in the app; selectByText reads them.
        form.mediaDevice.names.observeForever { }
        val mediaEnabled = form.mediaDevice.enabled
        mediaEnabled.observeForever { }

        // Index 0 is the empty first item, so 2 is the camera.
        form.selectDevice(2)
        // Selecting the camera copies it into mediaDevice and disables that field.
        assertEquals(camera, form.mediaDevice.getFormValue())
        assertEquals(false, mediaEnabled.value)

        // A regular device releases the mirrored media device again.
        form.selectDevice(1)
        assertNull(form.mediaDevice.getFormValue())
        assertEquals(true, mediaEnabled.value)
    }

    @Test
    fun vehicleDetailsCharactersAndYearRange() {
        val form = VehicleDetailsForm(null)
        // The upper year bound follows the current year, read here the same way so the test holds
        // in any year.
        val year = Calendar.getInstance()[Calendar.YEAR]

        // "AB-12" fails the VIN check, and 1899 is below the accepted years.
        form.vin.setFormValue("AB-12")
        form.vehicleYear.setFormValue(1899)
        assertFalse(form.validate())
        assertTrue(form.vin.hasError)
        assertTrue(form.vehicleYear.hasError)

        // Lower-case letters and digits pass the VIN check, while the space in "E 1" fails the
        // engine number.
        form.vin.setFormValue("1hgcm82633a004352")
        form.engineNumber.setFormValue("E 1")
        // Next year is past the allowed range.
        form.vehicleYear.setFormValue(year + 1)
        assertFalse(form.validate())
        assertFalse(form.vin.hasError)
        assertTrue(form.engineNumber.hasError)
        assertTrue(form.vehicleYear.hasError)

        // A null engine number is not an error. Both 1900 and the current year pass, so the
        // accepted range is 1900 to the current year inclusive.
        form.engineNumber.setFormValue(null)
        form.vehicleYear.setFormValue(1900)
        assertTrue(form.validate())
        form.vehicleYear.setFormValue(year)
        assertTrue(form.validate())
    }
}
