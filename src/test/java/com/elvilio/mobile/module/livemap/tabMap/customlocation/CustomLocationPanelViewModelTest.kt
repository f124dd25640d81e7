/*
 * Runs CustomLocationPanelViewModel against the app's own GeocodingRepository, RemoteRepository
 * and Retrofit ApiService, with an in-memory Room database as the local cache. An OkHttp
 * interceptor answers every request with a fixed code and body, so no network is used. The app's
 * ErrorInterceptor sees that answer as if it came from a server. After the main looper is drained,
 * the panel's address model must hold the address-not-found message, no address, and a loading
 * flag set back to false.
 */
package com.elvilio.mobile.module.livemap.tabMap.customlocation

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.ErrorInterceptor
import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.livemap.R
import com.elvilio.mobile.module.livemap.tabMap.model.CustomLocationModel
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A long tap on the map opens the custom-location panel, which asks the server to reverse-geocode
 * the tapped point (nothing cached yet): a failed lookup shows "address not found".
 */
@RunWith(RobolectricTestRunner::class)
class CustomLocationPanelViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: LocalDatabase

    @Before
    fun setUp() {
        // The io and main-thread schedulers become trampoline, so repository calls run
        // synchronously on the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        ResourceProvider.instance.setContext(context)
        // allowMainThreadQueries is needed because io work runs on the test thread here.
        db = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        // Closes the database and resets the global Rx handlers so that no state carries into the
        // next test.
        db.close()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** The app's API stack, with the server answering every call with [code] and [body]. */
    private fun geocoding(code: Int, body: String): GeocodingRepository {
        // ErrorInterceptor is added first, so it receives the response built by the second
        // interceptor, which never calls proceed.
        val client = OkHttpClient.Builder()
            .addInterceptor(ErrorInterceptor())
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(code).message("").body(body.toResponseBody("application/json".toMediaType()))
                    .build()
            }
            .build()
        // The base URL is never contacted, because the interceptor answers before any connection
        // is made.
        val apiService = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java)
        val remote = RemoteRepository(apiService, AuthInterceptor("", context, "test"), "key", "uid")
        return GeocodingRepository(context, remote, LocalRepository(db.localDbService), apiService)
    }

    @Test
    fun failedLookupShowsAddressNotFound() {
        val vm = CustomLocationPanelViewModel(
            CustomLocationModel(40.7128, -74.006),
            geocoding(404, """{"status_code":"not_found","error":"Not found"}""")
        )
        // The error is collected through observeForever, since the test has no lifecycle owner.
        var error: String? = null
        vm.addressModel.error.observeForever { error = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(context.getString(R.string.address_not_found), error)
        // A failed lookup leaves the address empty and sets loading back to false.
        assertNull(vm.addressModel.getAddress().value)
        assertEquals(false, vm.addressModel.getLoading().value)
    }
}
