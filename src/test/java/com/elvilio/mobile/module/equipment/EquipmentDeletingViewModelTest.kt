package com.elvilio.mobile.module.equipment

import android.os.Looper
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableList
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListAlert
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListMaintenanceTask
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableListMetricsLog
import com.elvilio.mobile.module.data.api.shortModels.ApiEquipmentShort
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.deleting.Action
import com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * The delete-equipment decision: what the deletable list turns into on screen, and when the
 * delete request is sent at all.
 */
@RunWith(RobolectricTestRunner::class)
class EquipmentDeletingViewModelTest {

    private class Repository(val list: ApiEquipmentDeletableList) : EquipmentRepository {
        var listRequests = 0
        val deleted = mutableListOf<Int>()
        override fun getDeletableList(equipmentId: Int): Single<ApiEquipmentDeletableList> {
            listRequests++
            return Single.just(list)
        }
        override fun delete(equipmentId: Int): Single<Boolean> {
            deleted += equipmentId
            return Single.just(true)
        }
        override fun getItems(): Observable<List<EquipmentEntity>> = throw UnsupportedOperationException()
        override fun getById(id: Int): Single<EquipmentEntity> = throw UnsupportedOperationException()
        override fun filterByText(text: String): Observable<List<EquipmentEntity>> = throw UnsupportedOperationException()
        override fun saveEquipment(equipment: EquipmentEntity): Single<EquipmentEntity> = throw UnsupportedOperationException()
        override fun sync(): Single<List<EquipmentEntity>> = throw UnsupportedOperationException()
        override fun clearData(): Single<Boolean> = throw UnsupportedOperationException()
        override fun getUpdateStream(): Observable<EquipmentEntity> = throw UnsupportedOperationException()
        override fun getUpdateStreamById(id: Int): Observable<EquipmentEntity> = throw UnsupportedOperationException()
        override fun getEquipment(id: Int): EquipmentEntity? = null
        override fun updateEquipment(equipment: EquipmentEntity) = throw UnsupportedOperationException()
    }

    private val list = ApiEquipmentDeletableList(
        id = 5, name = "Truck",
        alerts = listOf(
            ApiEquipmentDeletableListAlert(
                id = 1, name = "Night moves", triggeredAnywhere = true, landmarksCount = 0,
                geographyType = "Anywhere", geofencesCount = 0,
                equipment = listOf(ApiEquipmentShort(1, "Truck"), ApiEquipmentShort(2, "Van")),
                allEquipment = false, alertGeographyNotifications = emptyList()
            )
        ),
        equipmentMetricsLogs = listOf(
            ApiEquipmentDeletableListMetricsLog(
                id = 1, chronometer = 0, chronometerAbs = 0, createdAt = Date(0), engineHours = 0,
                equipmentId = 5, logDate = Date(0), odometer = 0, odometerAbs = 0, odometerInUnit = 0,
                odometerUnit = 0
            )
        ),
        maintenanceLogs = null,
        maintenanceTasks = listOf(
            ApiEquipmentDeletableListMaintenanceTask(id = 1, dueReached = true, maintenanceTypeName = "Oil", overdueReached = null)
        )
    )

    @Before
    fun setUp() {
        ResourceProvider.instance.setContext(RuntimeEnvironment.getApplication())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun deletableListIsShownAndDeleteWaitsForConfirmation() {
        val repository = Repository(list)
        val vm = EquipmentDeletingViewModel(EquipmentEntity(id = 5, accountId = 1, name = "Truck"), repository)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, repository.listRequests)
        assertEquals(true, vm.loaded.value)
        assertEquals(false, vm.loading.value)
        assertTrue(vm.maintenanceLogs.isEmpty())
        assertEquals(1, vm.metricsLogs.size)
        assertEquals("Oil", vm.maintenanceTasks.single().title)
        assertFalse(vm.maintenanceTasks.single().isOverdue)
        // Two equipment on the rule give a single star.
        assertEquals("*", vm.notificationRules.single().stars)
        assertEquals("Truck, Van", vm.notificationRules.single().equipmentNames)

        vm.confirmAndDelete()
        assertTrue(repository.deleted.isEmpty())

        vm.confirmed.value = true
        vm.confirmAndDelete()
        assertEquals(listOf(5), repository.deleted)
        assertEquals(Action.GoToMap, vm.action.value)
    }

    @Test
    fun openEmergencyRequestBlocksListAndDelete() {
        val repository = Repository(list)
        val vm = EquipmentDeletingViewModel(
            EquipmentEntity(id = 5, accountId = 1, name = "Truck", openEmergencyRequest = true), repository
        )
        vm.confirmed.value = true
        vm.confirmAndDelete()

        assertEquals(0, repository.listRequests)
        assertTrue(repository.deleted.isEmpty())
        assertNull(vm.action.value)
    }
}
