/*
 * Builds a real DrawerViewModel over an in-memory Room database and a Retrofit client, then drives
 * it only through the shared AppRepository's adjustment and settings subjects and reads
 * menuProperties. Rx io and main-thread schedulers are swapped for trampoline before each test, so
 * every emission is handled on the test thread before onNext returns. They are reset afterwards so
 * other tests get the real schedulers back. The tests expect the menu to be computed once settings
 * arrive, and to be recomputed from the latest adjustment when onDrawerOpened is called.
 */
package com.elvilio.mobile.module.drawer

import android.content.Context
import androidx.room.Room
import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.core.etc.ClearAppCache
import com.elvilio.mobile.module.core.models.AppInfoModel
import com.elvilio.mobile.module.data.SessionLogout
import com.elvilio.mobile.module.data.api.ApiAdjustmentModel.AccessModel
import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.entity.AdjustmentEntity
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.IncidentsRepositoryImpl
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import com.elvilio.mobile.module.data.server.ApiIncidentsService
import com.elvilio.mobile.module.data.server.ApiService
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The drawer menu follows the account's ACL and features from AppRepository, as DrawerViewModel
 * applies them when settings arrive and again when the drawer opens.
 */
@RunWith(RobolectricTestRunner::class)
class DrawerViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: LocalDatabase
    /**
     * The same instance goes to the view model and to NotificationRepository and serves as the
     * tests' input side: whatever is pushed into its subjects is what the view model sees.
     */
    private val appRepository = AppRepository()

    @Before
    fun setUp() {
        // Trampoline runs each task at once on the calling thread, so menuProperties already holds
        // its value when the assertion reads it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // allowMainThreadQueries lets Room run queries on the test thread, which with trampoline
        // schedulers is the only thread work runs on. A new in-memory database is built for each
        // test.
        db = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Every collaborator is real but inert. Logout and cache clearing answer true at once, and the
     * tests assert only on menuProperties, so the AppRepository inputs decide the outcome.
     */
    private fun viewModel(): DrawerViewModel {
        // Nothing here reaches a server: no address answers on port 1.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).build()
        val apiService = retrofit.create(ApiService::class.java)
        val localRepository = LocalRepository(db.localDbService)
        val remoteRepository = RemoteRepository(apiService, AuthInterceptor("", context, "test"), "key", "uid")
        val logout = object : SessionLogout {
            override fun logout(): Single<Boolean> = Single.just(true)
        }
        val clearCache = object : ClearAppCache {
            override fun clear(): Single<Boolean> = Single.just(true)
        }
        return DrawerViewModel(
            appRepository,
            NotificationRepository(context, appRepository, localRepository, remoteRepository, db.localDbService),
            SupportTicketsRepository(db, apiService),
            IncidentsRepositoryImpl(retrofit.create(ApiIncidentsService::class.java)),
            AppInfoModel(41021, "4.10.8"),
            logout,
            SessionSwitchAccount(localRepository, appRepository, clearCache)
        )
    }

    /**
     * Each named record gets read access. For example, adjustment(listOf("equ.immobilizer"),
     * "Immobilizer") grants that feature plus read on Immobilizer, and a record that is not named
     * gets no entry in recordsAccesses.
     */
    private fun adjustment(features: List<String>, vararg readable: String) = AdjustmentEntity().apply {
        this.features = ArrayList(features)
        readable.forEach { recordsAccesses[it] = AccessModel(read = true) }
    }

    /**
     * accountBlocked is the only setting the tests vary, and both tests pass false.
     */
    private fun settings(blocked: Boolean) = AppSettingsEntity.create().apply { accountBlocked = blocked }

    @Test
    fun menuFollowsAclAndFeatures() {
        val vm = viewModel()
        // The adjustment goes in before settings. The expected menu shows immobilizers but neither
        // the incidents inbox nor support tickets, because neither service.incidents nor read on
        // SupportTickets is granted.
        appRepository.adjustment.onNext(adjustment(listOf("equ.immobilizer"), "Immobilizer"))
        appRepository.settings.onNext(settings(false))

        assertEquals(
            MenuPropertiesModel(
                showLiveMap = true, showEquipment = true, showImmobilizers = true, showIncidentsInbox = false,
                showSettings = true, showMessages = true, showSignOut = true, showSupportTickets = false
            ),
            vm.menuProperties.value
        )
    }

    @Test
    fun openingTheDrawerReappliesAChangedAcl() {
        val vm = viewModel()
        appRepository.adjustment.onNext(adjustment(emptyList()))
        appRepository.settings.onNext(settings(false))
        assertEquals(false, vm.menuProperties.value!!.showIncidentsInbox)

        // Immobilizer is readable, but the account lacks the equ.immobilizer feature.
        appRepository.adjustment.onNext(adjustment(listOf("service.incidents"), "SupportTickets", "Immobilizer"))
        // The assertions below rely on this call applying the adjustment pushed just before it,
        // since no new settings are emitted.
        vm.onDrawerOpened()

        assertEquals(true, vm.menuProperties.value!!.showIncidentsInbox)
        assertEquals(true, vm.menuProperties.value!!.showSupportTickets)
        assertEquals(false, vm.menuProperties.value!!.showImmobilizers)
    }
}
