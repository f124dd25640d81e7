package com.elvilio.mobile.module.livemap.tabSettings

import android.content.Context
import androidx.room.Room
import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.MapSettingsRepository
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * The map settings tab stores each change in the local database, where the map reads it back.
 */
@RunWith(RobolectricTestRunner::class)
class TabMapSettingsViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val time = TestScheduler()
    private lateinit var db: LocalDatabase

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { time }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        db = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun changedSettingsAreStoredAndReadBack() {
        val vm = TabMapSettingsViewModel(MapSettingsRepository(LocalRepository(db.localDbService)))
        time.advanceTimeBy(1, TimeUnit.SECONDS)

        vm.setMapType(MapSettingsEntity.TYPE_SATELLITE)
        vm.setShowTraffic(true)
        vm.setShowGeofences(false)

        // A fresh repository, as the live map builds it, reads what the tab saved.
        val stored = MapSettingsRepository(LocalRepository(db.localDbService)).getModel().blockingGet()
        assertEquals(MapSettingsEntity.TYPE_SATELLITE, stored.mapType)
        assertTrue(stored.showTraffic)
        assertFalse(stored.showGeofences)
    }
}
