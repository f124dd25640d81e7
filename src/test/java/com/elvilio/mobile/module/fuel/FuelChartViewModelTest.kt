package com.elvilio.mobile.module.fuel

import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiEquipmentFuelSensorsChartResponse
import com.elvilio.mobile.module.data.api.FuelSensor
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.FuelRepositoryImpl
import com.elvilio.mobile.module.data.server.ApiEquipmentFuelSensorsService
import com.elvilio.mobile.module.fuel.model.FuelChartViewModel
import com.elvilio.mobile.module.immobilizer.FakeEquipmentRepository
import com.elvilio.mobile.module.immobilizer.resetRx
import com.elvilio.mobile.module.immobilizer.runRxOnTestThread
import com.google.gson.Gson
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The fuel chart of one day: each series gets a point per date that has a value, and the summary
 * shows the server's figures in percent for a percent sensor, "-" where the server sent none.
 */
@RunWith(RobolectricTestRunner::class)
class FuelChartViewModelTest {

    private val response = """
        {"dates": ["2026-12-16T08:00:00.000Z", "2026-12-16T09:00:00.000Z", "2026-12-16T10:00:00.000Z"],
         "fuel": [80.0, null, 60.0], "distance": [0.0, 12.0, 30.0], "idling": [0.0, 300.0, 300.0],
         "speed": [0.0, 15.0, 20.0],
         "summary": {"fill_up": 10.0, "fill_up_count": 1, "fuel_start_level": 80.0, "fuel_end_level": 60.0,
                     "idling_fuel_expense": 2.0, "pour_off": null, "pour_off_count": null,
                     "total_fuel_expense": 30.0, "trip_fuel_expense": 28.0}}
    """

    private var askedEquipmentId = 0

    private val server = object : ApiEquipmentFuelSensorsService {
        override fun getChart(equipmentId: Int, startTime: String, endTime: String): Single<ApiEquipmentFuelSensorsChartResponse> {
            askedEquipmentId = equipmentId
            return Single.just(Gson().fromJson(response, ApiEquipmentFuelSensorsChartResponse::class.java))
        }
    }

    @Before
    fun setUp() {
        runRxOnTestThread()
        ResourceProvider.instance.setContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = resetRx()

    @Test
    fun seriesAndSummaryFromTheServerResponse() {
        val equipment = FakeEquipmentRepository(
            EquipmentEntity(id = 7, accountId = 1, name = "Tanker", fuelSensor = FuelSensor("percent")))
        val factory = FuelChartViewModel.Factory(equipment, AppRepository(), FuelRepositoryImpl(server, equipment))
        factory.equipmentId = 7
        val vm = factory.create(FuelChartViewModel::class.java)

        assertEquals(7, askedEquipmentId)
        val fuel = vm.fuel.entries.value!!
        assertEquals(listOf(80f, 60f), fuel.map { it.y })
        assertEquals(listOf(0f, 12f, 30f), vm.distance.entries.value!!.map { it.y })
        assertEquals(true, vm.isInPercent)

        assertEquals("30%", vm.summary.fuelConsumption.value)
        assertEquals("80%", vm.summary.startFuelLevel.value)
        assertEquals("60%", vm.summary.endFuelLevel.value)
        assertEquals("1", vm.summary.fillUpCount.value)
        assertEquals("-", vm.summary.drain.value)
        assertEquals("-", vm.summary.drainCount.value)
    }
}
