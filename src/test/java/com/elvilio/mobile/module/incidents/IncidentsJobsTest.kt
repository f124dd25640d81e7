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
import com.elvilio.mobile.module.incidents.paginator.IncidentsPaginator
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
 * The incidents list pages through GET incidents, and the details screen posts a status change
 * with a note, through the app's repository over a stand-in of the incidents API.
 */
@RunWith(RobolectricTestRunner::class)
class IncidentsJobsTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    @Before
    fun setUp() {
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun paginatorAsksTwoPagesFirstThenOnePageUntilAShortPage() {
        val paginator = IncidentsPaginator(repository { _, args ->
            val page = args[4] as Int
            val perPage = args[5] as Int
            val size = if (page == 1) perPage else 4
            Single.just(ApiIncidentsService.IncidentsResponse((1..size).map { incident(page * 100 + it) }))
        })

        paginator.setFilter(IncidentsRepository.FilterItems(page = 1, sortBy = "id", sortDirection = "DESC"))
        idle()
        paginator.fetchNextPage()
        idle()
        paginator.fetchNextPage()
        idle()

        // page, per_page, sort_by and sort of each GET incidents
        assertEquals(listOf(listOf(1, 20, "id", "DESC"), listOf(3, 10, "id", "DESC")),
            calls.map { it.second.subList(4, 8) })
        assertEquals(24, paginator.liveItems.value!!.size)
    }

    @Test
    fun statusChangeSendsTheNoteAndAFailureEndsTheRequest() {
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
        idle()

        vm.onClickRightActionButton()
        (route as IncidentDetailsRoute.EnterNotes).callback("on my way")
        idle()
        assertEquals(listOf(7, "on my way", "in_progress"), calls.single { it.first == "changeStatus" }.second)
        assertEquals(2, calls.count { it.first == "getIncident" })
        assertFalse(vm.changeStatusProgress.value!!)

        failChange = true
        var error: String? = null
        vm.error.observeForever { error = it }
        vm.onClickLeftActionButton()
        (route as IncidentDetailsRoute.EnterNotes).callback("false alarm")
        idle()
        assertEquals(listOf(7, "false alarm", "dismissed"), calls.last { it.first == "changeStatus" }.second)
        assertEquals(2, calls.count { it.first == "getIncident" })
        assertFalse(vm.changeStatusProgress.value!!)
        assertNotNull(error)
    }
}
