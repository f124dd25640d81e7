package com.elvilio.mobile.module.history.selectEvents

import androidx.room.Room
import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.data.api.ApiEventType
import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.repository.EventTypesRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.server.ApiService
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.Headers
import okhttp3.Request
import okio.Timeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Proxy

/**
 * The event-type filter loads the types from GET event_types into the local store; unchecked
 * types are the hidden ids handed back to history, and "toggle all" follows the first item.
 */
@RunWith(RobolectricTestRunner::class)
class SelectEventTypesDialogModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: LocalDatabase

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        db = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** One page of event types, with the pagination headers the server sends. */
    private class PageCall(private val types: List<ApiEventType>) : Call<ApiService.EventTypesResponse> {
        override fun execute(): Response<ApiService.EventTypesResponse> = Response.success(
            ApiService.EventTypesResponse(types),
            Headers.headersOf("pagination-total-pages", "1", "pagination-current-page", "1")
        )
        override fun enqueue(callback: Callback<ApiService.EventTypesResponse>) = throw UnsupportedOperationException()
        override fun isExecuted() = false
        override fun cancel() {}
        override fun isCanceled() = false
        override fun clone() = PageCall(types)
        override fun request(): Request = Request.Builder().url("http://localhost/event_types").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    @Test
    fun uncheckedTypesAreTheHiddenIdsAndToggleFollowsTheFirst() {
        val types = listOf(ApiEventType(1, "Ignition on"), ApiEventType(2, "Speeding"), ApiEventType(3, "Idle"))
        val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
            check(method.name == "getEventTypes") { method.name }
            PageCall(types)
        } as ApiService
        val remote = RemoteRepository(api, AuthInterceptor("token", context, "agent"), "key", "device")
        val model = SelectEventTypesDialogModel(EventTypesRepository(remote, LocalRepository(db.localDbService)))

        val loaded = model.eventTypes.value!!
        assertEquals(listOf(1, 2, 3), loaded.map { it.id }.sorted())
        assertEquals(emptyList<Int>(), model.getHiddenItemsIds())

        model.setChecked(loaded.first { it.id == 2 }, false)
        assertEquals(listOf(2), model.getHiddenItemsIds())

        // The first type (1) is shown, so toggling hides all of them.
        assertEquals(1, loaded.first().id)
        model.toggleItems()
        assertEquals(listOf(1, 2, 3), model.getHiddenItemsIds().sorted())
    }
}
