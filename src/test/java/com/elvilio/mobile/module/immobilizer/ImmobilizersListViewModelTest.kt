package com.elvilio.mobile.module.immobilizer

import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.api.ApiImmobilizer
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.immobilizer.list.ImmobilizersListViewModel
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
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
 * The immobilizer list: only equipment with an immobilizer is listed, the checked rows are armed
 * or disarmed with the password through POST immobilizer_state_change_requests, and the selection
 * clears once the server accepts.
 */
@RunWith(RobolectricTestRunner::class)
class ImmobilizersListViewModelTest {

    private val sent = mutableListOf<Request>()
    private var dialogCode = 0

    @Before
    fun setUp() {
        runRxOnTestThread()
        ResourceProvider.instance.setContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = resetRx()

    private fun remoteRepository(): RemoteRepository {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            sent += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"immobilizer_state_change_requests":[]}""".toResponseBody("application/json".toMediaType()))
                .build()
        }.build()
        val api = Retrofit.Builder().baseUrl("http://localhost/api/v1.3/").client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ApiService::class.java)
        return RemoteRepository(api, AuthInterceptor("", RuntimeEnvironment.getApplication(), "test"), "key", "uid")
    }

    private fun truck(id: Int, immobilizerId: Int?) = EquipmentEntity(
        id = id, accountId = 1, name = "Truck $id", immobilizer = immobilizerId?.let { ApiImmobilizer(id = it) })

    private fun viewModel(): ImmobilizersListViewModel {
        val appRepository = AppRepository()
        appRepository.account.onNext(AccountEntity(id = 1, name = "Fleet", token = "t", indastry = null))
        val equipment = FakeEquipmentRepository(truck(1, 11), truck(2, 12), truck(3, null))
        return ImmobilizersListViewModel(equipment, remoteRepository(), appRepository).apply {
            setListener(object : ImmobilizersListViewModel.OnImmobilizersListener {
                override fun showPasswordDialog(message: String?, requestCode: Int) {
                    dialogCode = requestCode
                }
            })
        }
    }

    private fun sentForm(): Map<String, List<String>> {
        val body = sent.single().body as FormBody
        return (0 until body.size).groupBy({ body.name(it) }, { body.value(it) })
    }

    @Test
    fun armsTheCheckedImmobilizer() {
        val vm = viewModel()
        assertEquals(setOf(1, 2), vm.items.value!!.map { it.data.equipment.id }.toSet())

        vm.toggleCheck(vm.items.value!!.first { it.data.equipment.id == 2 }.data)
        assertEquals(1, vm.checkedCount.value)
        vm.doArm()
        vm.passwordResult("secret", dialogCode)

        assertEquals("/api/v1.3/immobilizer_state_change_requests", sent.single().url.encodedPath)
        assertEquals(
            mapOf("password" to listOf("secret"), "immobilizer_ids[]" to listOf("12"), "immobilizer_state_to_id" to listOf("2")),
            sentForm())
        assertEquals(0, vm.checkedCount.value)
    }

    @Test
    fun disarmsAllAfterSelectAll() {
        val vm = viewModel()
        vm.selectAllItems()
        assertEquals(2, vm.checkedCount.value)
        vm.doDisarm()
        vm.passwordResult("secret", dialogCode)

        val form = sentForm()
        assertEquals(listOf("11", "12"), form.getValue("immobilizer_ids[]").sorted())
        assertEquals(listOf("1"), form["immobilizer_state_to_id"])
    }
}
