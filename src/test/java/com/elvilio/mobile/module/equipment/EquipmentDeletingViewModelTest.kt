/*
 * Runs EquipmentDeletingViewModel against a hand-written EquipmentRepository that counts
 * deletable-list requests and records deleted ids. Its other members throw, except getEquipment,
 * which returns null, so an unexpected call surfaces as an error. With Rx on trampoline, the view
 * model's chains finish inside confirmAndDelete, so the counters can be checked as soon as it
 * returns. The equipment has an open emergency request, and the test expects no list request, no
 * delete and no action.
 */
package com.elvilio.mobile.module.equipment

import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiEquipmentDeletableList
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.deleting.EquipmentDeletingViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The delete-equipment decision: an open emergency request blocks the deletable list and the
 * delete request.
 */
@RunWith(RobolectricTestRunner::class)
class EquipmentDeletingViewModelTest {

    /**
     * Holds a fixed list and answers from it at once through Single.just.
     */
    private class Repository(val list: ApiEquipmentDeletableList) : EquipmentRepository {
        var listRequests = 0
        val deleted = mutableListOf<Int>()
        /**
         * Counted so the test can show the list was never requested.
         */
        override fun getDeletableList(equipmentId: Int): Single<ApiEquipmentDeletableList> {
            listRequests++
            return Single.just(list)
        }
        /**
         * Records the id instead of deleting anything and always reports success.
         */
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

    /**
     * Its id 5 matches the equipment's id, so the list and the equipment describe the same item.
     */
    private val list = ApiEquipmentDeletableList(
        id = 5, name = "Truck", alerts = emptyList(), equipmentMetricsLogs = emptyList(), maintenanceLogs = null,
        maintenanceTasks = emptyList()
    )

    @Before
    fun setUp() {
        ResourceProvider.instance.setContext(RuntimeEnvironment.getApplication())
        // Trampoline runs scheduled work on the test thread, so nothing is still pending when the
        // assertions run.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun openEmergencyRequestBlocksListAndDelete() {
        val repository = Repository(list)
        val vm = EquipmentDeletingViewModel(
            EquipmentEntity(id = 5, accountId = 1, name = "Truck", openEmergencyRequest = true), repository
        )
        // Confirmation is given first, so a block can only come from openEmergencyRequest and not
        // from a missing confirmation.
        vm.confirmed.value = true
        vm.confirmAndDelete()

        assertEquals(0, repository.listRequests)
        assertTrue(repository.deleted.isEmpty())
        assertNull(vm.action.value)
    }
}
