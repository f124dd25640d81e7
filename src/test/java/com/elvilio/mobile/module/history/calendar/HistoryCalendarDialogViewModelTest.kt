/*
 * Builds HistoryCalendarDialogViewModel over a RemoteRepository whose ApiService is a reflection
 * proxy that allows only getTripsPerDay and logs each call's arguments. A second proxy stands in
 * for EquipmentRepository and allows only getById. Io and main-thread work run at once on
 * trampoline, while the computation scheduler is a TestScheduler, so timed steps run only when the
 * test advances virtual time. The test then checks for exactly one request, one month item
 * carrying the returned counts, and the month bounds from HistoryCalendarHelper.
 */
package com.elvilio.mobile.module.history.calendar

import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.data.api.ApiEquipment
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.EquipmentHistoryRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.history.calendar.model.ParamModel
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The calendar asks for one month's per-day counts, from the first day at 00:00:00.000 to the
 * last at 23:59:59.999, trips for tripable equipment, once per month.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryCalendarDialogViewModelTest {

    /**
     * Virtual clock for work on the computation scheduler. Nothing timed fires until advanceTimeBy
     * is called.
     */
    private val delays = TestScheduler()
    /**
     * Holds the arguments of each getTripsPerDay call, so its size is the request count.
     */
    private val requests = mutableListOf<Array<Any?>>()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { delays }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Turns every call on T into answer(methodName, args). Reflection passes null args for methods
     * without parameters, so an empty array is substituted. An unexpected method fails the check
     * with its name as the message.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: arrayOf())
        } as T

    @Test
    fun monthCountsAreFetchedOnceForTheWholeMonth() {
        val context = RuntimeEnvironment.getApplication()
        val api = proxy<ApiService> { name, args ->
            check(name == "getTripsPerDay") { name }
            requests.add(args)
            Single.just(ApiService.ApiTripsPerDayResponse(hashMapOf("2024-02-03" to 4, "2024-02-29" to 1)))
        }
        val remote = RemoteRepository(api, AuthInterceptor("token", context, "agent"), "key", "device")
        val van = EquipmentEntity(id = 5, accountId = 1, name = "Van", features = listOf(ApiEquipment.ApiFeature("tripable")))
        // Returns the van for any id, and its "tripable" feature is what routes the request to
        // trips per day.
        val equipment = proxy<EquipmentRepository> { name, _ ->
            check(name == "getById") { name }
            Single.just(van)
        }

        val vm = HistoryCalendarDialogViewModel(
            ParamModel(2024, Calendar.FEBRUARY, 10, 5), remote, equipment,
            EquipmentHistoryRepository(context, remote)
        )
        // Time is advanced both before and after fetch, so any timed step from construction and
        // from fetch gets to run. One recorded request then shows that February, named by both the
        // ParamModel and fetch, is loaded once.
        delays.advanceTimeBy(2, TimeUnit.SECONDS)
        vm.fetch(2024, Calendar.FEBRUARY)
        delays.advanceTimeBy(2, TimeUnit.SECONDS)

        assertEquals(1, requests.size)
        val month = vm.items.value!!.single()
        // The response map reaches the month item unchanged, keyed by date text.
        assertEquals(mapOf("2024-02-03" to 4, "2024-02-29" to 1), month.tripsPerMonth)
        assertEquals(1, month.month[Calendar.DAY_OF_MONTH])
        assertEquals(0, month.month[Calendar.HOUR_OF_DAY])

        val end = HistoryCalendarHelper.getEndOfMonth(2024, Calendar.FEBRUARY)
        // February 2024 is a leap month, so the last day is the 29th.
        assertEquals(29, end[Calendar.DAY_OF_MONTH])
        assertEquals(999, end[Calendar.MILLISECOND])
        assertEquals(23, end[Calendar.HOUR_OF_DAY])
    }
}
