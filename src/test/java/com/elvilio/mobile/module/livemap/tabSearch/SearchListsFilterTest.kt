/*
 * Checks that the equipment, landmark and geofence list view models filter by the shared search
 * text, each over its own repository, an in-memory Room database and a Retrofit ApiService. An
 * OkHttp interceptor serves the JSON for each list by the last path segment of the request.
 * AppRepository carries both the selected account and the search text. The computation scheduler
 * is a TestScheduler, so timed work there runs only when a test advances it. search() pushes the
 * text, advances one second and drains the main looper before the assertion reads the list.
 */
package com.elvilio.mobile.module.livemap.tabSearch

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.core.etc.ConnectivityService
import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.EquipmentTypesRepositoryImpl
import com.elvilio.mobile.module.data.repository.GeofencesRepositoryImpl
import com.elvilio.mobile.module.data.repository.LandmarksRepositoryImpl
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepositoryImpl
import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.elvilio.mobile.module.equipment.details.header.EquipmentBadgeBuilder
import com.elvilio.mobile.module.livemap.tabSearch.equipment.ACL
import com.elvilio.mobile.module.livemap.tabSearch.equipment.EquipmentListViewModel
import com.elvilio.mobile.module.livemap.tabSearch.geofence.GeofencesListViewModel
import com.elvilio.mobile.module.livemap.tabSearch.landmark.LandmarksListViewModel
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The search tab's three lists follow the shared search text: an item stays when its name (or,
 * for equipment and geofences, its group name) contains the text, whatever the case.
 */
@RunWith(RobolectricTestRunner::class)
class SearchListsFilterTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A virtual clock for the computation scheduler; nothing scheduled on it runs until
     * advanceTimeBy.
     */
    private val time = TestScheduler()
    /**
     * One AppRepository is shared by the repositories and the view models, so text pushed in
     * search() reaches all of them.
     */
    private val appRepository = AppRepository()
    private lateinit var db: LocalDatabase
    private lateinit var apiService: ApiService
    /**
     * Built in setUp from apiService and shared by the three repositories.
     */
    private lateinit var remoteRepository: RemoteRepository

    /** What the server answers for each list, one page each. */
    private val lists = mapOf(
        "equipment" to """{"equipment":[
            {"id":1,"name":"Truck North","equipment_group":{"id":5,"name":"Delivery"},"equipment_inputs":[],"features":[],"equipment_temperature_sensors":[],"property_additions":[],"speeding_buffer_measurement":"percent"},
            {"id":2,"name":"Van","equipment_group":{"id":6,"name":"Northern fleet"},"equipment_inputs":[],"features":[],"equipment_temperature_sensors":[],"property_additions":[],"speeding_buffer_measurement":"percent"},
            {"id":3,"name":"Crane","equipment_inputs":[],"features":[],"equipment_temperature_sensors":[],"property_additions":[],"speeding_buffer_measurement":"percent"}]}""",
        "landmarks" to """{"landmarks":[
            {"id":1,"name":"North depot","show_on_map":true,"radius":100,"latitude":1,"longitude":2,"hex_color":"#ff0000"},
            {"id":2,"name":"Shop","show_on_map":true,"radius":100,"latitude":1,"longitude":2,"hex_color":"#ff0000","group":{"id":3,"name":"Stores"}},
            {"id":3,"name":"Harbour northgate","show_on_map":true,"radius":100,"latitude":1,"longitude":2,"hex_color":"#ff0000","group":{"id":4,"name":"Ports"}}]}""",
        "geofences" to """{"geofences":[
            {"id":1,"name":"North yard","polygon":"_p~iF~ps|U_ulLnnqC_mqNvxq`@","show_on_map":true,"hex_color":"#00ff00"},
            {"id":2,"name":"Plant","polygon":"_p~iF~ps|U_ulLnnqC_mqNvxq`@","show_on_map":true,"hex_color":"#00ff00","group":{"id":2,"name":"Northern sites"}},
            {"id":3,"name":"Quarry","polygon":"_p~iF~ps|U_ulLnnqC_mqNvxq`@","show_on_map":true,"hex_color":"#00ff00"}]}"""
    )

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Only computation work is held back; io and main-thread work stay synchronous.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        db = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).allowMainThreadQueries().build()
        // Account 7 is stored and then selected through the settings subject, so the database and
        // the settings agree on the current account.
        db.localDbService.saveAccounts(listOf(AccountEntity(id = 7, name = "Fleet", token = "t", indastry = null)))
        appRepository.settings.onNext(AppSettingsEntity.create().apply { accountId = 7 })
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val body = lists.getValue(chain.request().url.pathSegments.last())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .header("pagination-total-pages", "0").header("pagination-current-page", "0")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The base URL port is never reached, because every request ends in the interceptor above.
        apiService = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
        remoteRepository = RemoteRepository(apiService, AuthInterceptor("", context, "test"), "key", "uid")
    }

    @After
    fun tearDown() {
        db.close()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun search(text: String) {
        appRepository.searchText.onNext(text)
        // One second of virtual time lets whatever the search text triggered on the computation
        // scheduler run.
        time.advanceTimeBy(1, TimeUnit.SECONDS)
        // Then the main-looper tasks run, so the view model's LiveData holds the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun equipmentListMatchesNameOrGroup() {
        // Connectivity always reports false for this socket client.
        val offline = object : ConnectivityService {
            override val connectionState: Observable<Boolean> = Observable.just(false)
        }
        val socket = ActionCableSocketClient(offline, OkHttpClient(), "ws://127.0.0.1:1/cable")
        val repository = EquipmentRepositoryImpl(db, appRepository, remoteRepository, socket, EquipmentTypesRepositoryImpl())
        val vm = EquipmentListViewModel(repository, appRepository, socket, EquipmentBadgeBuilder(), ACL(false))

        // The text is upper case. Truck North matches on its name and Van on its group Northern
        // fleet; Crane, which has no group, drops out.
        search("NORTH")

        assertEquals(listOf("Truck North", "Van"), vm.equipmentList.value!!.map { it.name })
    }

    /** Once the first load has stored the landmarks, the search runs in the database, on names. */
    @Test
    fun landmarksListMatchesName() {
        val vm = LandmarksListViewModel(appRepository, LandmarksRepositoryImpl(db, appRepository, remoteRepository))
        // Advancing first lets the initial load run and store the landmarks before the search.
        time.advanceTimeBy(1, TimeUnit.SECONDS)

        // North depot and Harbour northgate match on their names; Shop and its group Stores do
        // not.
        search("north")

        assertEquals(listOf("North depot", "Harbour northgate"), vm.listItems.value!!.map { it.name })
    }

    @Test
    fun geofencesListMatchesNameOrGroup() {
        val vm = GeofencesListViewModel(GeofencesRepositoryImpl(db, appRepository, remoteRepository), appRepository)

        // North yard matches on its name and Plant on its group Northern sites; Quarry matches on
        // neither.
        search("North")

        assertEquals(listOf("North yard", "Plant"), vm.getGeofencesList().value!!.map { it.name })
    }
}
