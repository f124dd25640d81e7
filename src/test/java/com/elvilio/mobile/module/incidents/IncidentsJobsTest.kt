/*
 * Drives IncidentDetailsViewModel for incident 7 through IncidentsRepositoryImpl, whose
 * ApiIncidentsService is a dynamic proxy that records each call and answers through a lambda. The
 * test presses the right action button and feeds a note to the EnterNotes route's callback. It
 * then checks the changeStatus arguments and a reload. Next it makes changeStatus fail, presses
 * the left button, and checks that no reload follows, the progress flag clears and an error is
 * posted. Rx schedulers run on the test thread between setUp and tearDown.
 */
package com.elvilio.mobile.module.incidents

import android.os.Looper
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiIncident
import com.elvilio.mobile.module.data.api.ApiIncidentEvent
import com.elvilio.mobile.module.data.api.ApiIncidentStatus
import com.elvilio.mobile.module.data.api.ApiPoint
import com.elvilio.mobile.module.data.api.shortModels.ApiEquipmentShort
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.data.repository.IncidentsRepositoryImpl
import com.elvilio.mobile.module.data.server.ApiIncidentsService
import com.elvilio.mobile.module.incidents.etc.AclRules
import com.elvilio.mobile.module.incidents.model.IncidentDetailsViewModel
import com.elvilio.mobile.module.incidents.router.IncidentDetailsRoute
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Date

/**
 * The details screen posts a status change with a note, and a failed change ends the request,
 * through the app's repository over a stand-in of the incidents API.
 */
@RunWith(RobolectricTestRunner::class)
class IncidentsJobsTest {

    /**
     * Holds every proxied call as its method name and arguments, in call order, for the assertions
     * to read.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    @Before
    fun setUp() {
        // Io, computation and main-thread work all run on the test thread, so each repository call
        // completes within the statement that starts it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        ResourceProvider.instance.setContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun incident(id: Int, status: ApiIncidentStatus = ApiIncidentStatus.NEW) = ApiIncident(
        id = id, code = "INC-$id", createdAt = Date(0), equipment = ApiEquipmentShort(3, "Van"),
        eventType = ApiPoint.EventType(5, "Speeding", ApiPoint.EventTypeKind.SIMPLE), eventsCount = 1,
        firstEvent = ApiIncidentEvent(Date(0), null, null), status = status
    )

    private fun repository(answer: (String, List<Any?>) -> Single<*>): IncidentsRepository {
        val api = Proxy.newProxyInstance(ApiIncidentsService::class.java.classLoader, arrayOf(ApiIncidentsService::class.java)) { _, method, args ->
            val list = args?.toList() ?: emptyList()
            calls.add(method.name to list)
            answer(method.name, list)
        } as ApiIncidentsService
        return IncidentsRepositoryImpl(api)
    }

    /**
     * Runs the tasks queued on the main looper before the assertions read the view model's state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun statusChangeSendsTheNoteAndAFailureEndsTheRequest() {
        // The proxy reads this at each call, so setting it later turns the later changeStatus
        // calls into errors.
        var failChange = false
        val vm = IncidentDetailsViewModel(7, repository { name, _ ->
            when (name) {
                "getIncident" -> Single.just(ApiIncidentsService.GetIncidentResponse(incident(7)))
                "getIncidentEvents" -> Single.just(ApiIncidentsService.GetIncidentEventsResponse(emptyList()))
                "changeStatus" -> if (failChange) Single.error(IOException("offline"))
                    else Single.just(ApiIncidentsService.ChangeStatusResponse())
                else -> throw UnsupportedOperationException(name)
            }
        }, object : AclRules {
            override fun canChangeIncidentState() = true
        })
        var route: IncidentDetailsRoute? = null
        vm.navigate.observeForever { route = it }
        // Lets the initial getIncident and getIncidentEvents loads finish.
        idle()

        vm.onClickRightActionButton()
        (route as IncidentDetailsRoute.EnterNotes).callback("on my way")
        idle()
        // Arguments arrive as incident id, note and new status; the right button moves the NEW
        // incident to in_progress.
        assertEquals(listOf(7, "on my way", "in_progress"), calls.single { it.first == "changeStatus" }.second)
        // One load at start plus one reload after the successful change.
        assertEquals(2, calls.count { it.first == "getIncident" })
        assertFalse(vm.changeStatusProgress.value!!)

        failChange = true
        var error: String? = null
        vm.error.observeForever { error = it }
        vm.onClickLeftActionButton()
        (route as IncidentDetailsRoute.EnterNotes).callback("false alarm")
        idle()
        // The left button sends dismissed with the second note.
        assertEquals(listOf(7, "false alarm", "dismissed"), calls.last { it.first == "changeStatus" }.second)
        // The count stays at two, because a failed change does not reload the incident.
        assertEquals(2, calls.count { it.first == "getIncident" })
        assertFalse(vm.changeStatusProgress.value!!)
        assertNotNull(error)
    }
}
