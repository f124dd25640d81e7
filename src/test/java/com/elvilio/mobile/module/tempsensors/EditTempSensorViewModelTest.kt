/*
 * Tests EditTempSensorViewModel for sensor 5 on equipment 1 with Fahrenheit input. An object
 * TemperatureSensorsRepository returns one sensor with no thresholds, offers a single preset, and
 * keeps the last UpdateParams it is asked to save. FakeEquipmentRepository supplies the equipment.
 * setUp runs Rx on the test thread and switches HelperFormat to Fahrenheit; tearDown switches it
 * back and resets Rx, since both are global.
 */
package com.elvilio.mobile.module.tempsensors

import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureChart
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor.ThresholdPreset
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository.UpdateParams
import com.elvilio.mobile.module.immobilizer.FakeEquipmentRepository
import com.elvilio.mobile.module.immobilizer.resetRx
import com.elvilio.mobile.module.immobilizer.runRxOnTestThread
import com.elvilio.mobile.module.tempsensors.edit.EditTempSensorViewModel
import com.elvilio.mobile.module.tempsensors.edit.NavigationActions
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * Editing a sensor's thresholds: the maximum must be above the minimum, compared in Celsius
 * whatever unit the user types in, and a preset locks both fields to its own values.
 */
@RunWith(RobolectricTestRunner::class)
class EditTempSensorViewModelTest {

    private val sensor = ApiEquipmentTemperatureSensor(
        id = 5, name = "Fridge", type = "one_wire", thresholdMax = null, thresholdMin = null, accountId = 1,
        sensorIndex = 0, createdAt = Date(), updatedAt = Date(),
        temperatureSensor = ApiEquipmentTemperatureSensor.TemperatureSensor(1, "28-01"), thresholdPreset = null,
        equipment = null)

    /**
     * Stays null until updateSensor is called, so a null value proves that save sent nothing.
     */
    private var saved: UpdateParams? = null

    private val sensors = object : TemperatureSensorsRepository {
        override fun getSensors(filter: TemperatureSensorsRepository.SensorsFilter) = Single.just(listOf(sensor))
        override fun getSensor(equipmentId: Int, id: Int) = Single.just(sensor)
        override fun updateSensor(params: UpdateParams): Single<ApiEquipmentTemperatureSensor> {
            saved = params
            return Single.just(sensor)
        }
        // Preset 3 spans -25 to -15 °C.
        override fun getThresholds() = Single.just(listOf(ThresholdPreset(3, "Frozen", -25.0, -15.0)))
        override fun getSensorValues(filter: TemperatureSensorsRepository.SensorValuesFilter) =
            Single.never<ApiEquipmentTemperatureChart>()
        override fun getUpdateStream() = Observable.never<ApiEquipmentTemperatureSensor>()
    }

    @Before
    fun setUp() {
        runRxOnTestThread()
        ResourceProvider.instance.setContext(RuntimeEnvironment.getApplication())
        // This is a global flag that makes the text fields read and show Fahrenheit; without
        // tearDown the next test would inherit it.
        HelperFormat.useCelsiusTemperature = false
    }

    @After
    fun tearDown() {
        HelperFormat.useCelsiusTemperature = true
        resetRx()
    }

    private fun viewModel() = EditTempSensorViewModel(
        1, 5, sensors, FakeEquipmentRepository(EquipmentEntity(id = 1, accountId = 1, name = "Van")))

    @Test
    fun maxMustBeAboveMinAndIsSavedInCelsius() {
        val vm = viewModel()
        vm.minThresholdText.value = "50" // 10 °C
        vm.maxThresholdText.value = "41" // 5 °C
        vm.save()
        // 5 °C is not above 10 °C, so the max field gets an error and nothing is saved.
        assertNotNull(vm.maxThresholdError.value)
        assertNull(saved)

        vm.maxThresholdText.value = "59" // 15 °C
        vm.save()
        assertNull(vm.maxThresholdError.value)
        // Values are saved in Celsius: (50 − 32) × 5 / 9 = 10 and (59 − 32) × 5 / 9 = 15, with no
        // preset.
        assertEquals(UpdateParams(5, "Fridge", 10.0, 15.0, null), saved)
        assertEquals(NavigationActions.Back, vm.navigation.value)
    }

    @Test
    fun presetLocksTheThresholdsToItsOwn() {
        val vm = viewModel()
        // Index 1 picks the Frozen preset, as its id 3 in the saved params shows.
        vm.selectPresetByIndex(1)
        assertEquals(false, vm.minThresholdEnabled.value)
        // -25 °C × 9 / 5 + 32 = -13 °F, and -15 °C gives 5 °F, both shown without decimals.
        assertEquals("-13", vm.minThresholdText.value) // -25 °C
        assertEquals("5", vm.maxThresholdText.value) // -15 °C
        vm.save()
        // The preset's own Celsius values and its id 3 are what get saved.
        assertEquals(UpdateParams(5, "Fridge", -25.0, -15.0, 3), saved)
    }
}
