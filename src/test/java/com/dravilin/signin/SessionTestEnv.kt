/*
 * Builds the real repositories and socket client over an in-memory Room database and a network
 * that is answered in memory. Tests hand these objects to the code under test and fill routes
 * before the calls that reach the network. The Rx scheduler hooks set in init are process-wide, so
 * close must run after every test to reset them and to close the database.
 */
package com.dravilin.signin

import android.app.Application
import androidx.room.Room
import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.core.etc.ConnectivityService
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.data.ErrorInterceptor
import com.elvilio.mobile.module.data.dao.LocalDatabase
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import com.google.firebase.FirebaseApp
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The project's repositories over an in-memory database, with a Retrofit whose OkHttp client
 * answers each path (after /api/v1.3/) from [routes] instead of a server: a route gives the HTTP
 * code and JSON body, or throws the IOException a dead network would. Rx runs on the calling
 * thread.
 */
class SessionTestEnv {
    val context: Application = RuntimeEnvironment.getApplication()
    val routes = mutableMapOf<String, () -> Pair<Int, String>>()
    /**
     * Main-thread queries are allowed because the trampoline schedulers run database work on the
     * test thread.
     */
    val db: LocalDatabase =
        Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java).allowMainThreadQueries().build()
    val localRepository = LocalRepository(db.localDbService)
    val appRepository = AppRepository()
    val remoteRepository: RemoteRepository
    val notificationRepository: NotificationRepository
    val socketClient: ActionCableSocketClient

    init {
        FirebaseApp.initializeApp(context)
        ResourceProvider.instance.setContext(context)
        // With trampoline in place of the io and main-thread schedulers, subscribeOn and observeOn
        // run work at once on the caller's thread, so results are ready when the call returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val client = OkHttpClient.Builder()
            .addInterceptor(ErrorInterceptor())
            .addInterceptor { chain ->
                val path = chain.request().url.encodedPath.removePrefix("/api/v1.3/")
                // A path with no route gets a 404 with an empty body.
                val (code, body) = routes[path]?.invoke() ?: (404 to "")
                // chain.proceed is never called, so no connection is opened.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(code).message("test")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }
            .build()
        // The path in this base URL ends in a slash, and it is the prefix the interceptor removes.
        val api = Retrofit.Builder().baseUrl("http://server.test/api/v1.3/").client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ApiService::class.java)
        remoteRepository = RemoteRepository(api, AuthInterceptor("", context, "test"), "key", "device-uid")
        notificationRepository =
            NotificationRepository(context, appRepository, localRepository, remoteRepository, db.localDbService)
        // The connectivity stream never emits, so the socket client never receives a connection
        // state.
        socketClient = ActionCableSocketClient(object : ConnectivityService {
            override val connectionState: Observable<Boolean> = Observable.never()
        }, client, "ws://server.test/cable")
    }

    fun close() {
        // Resetting the plugins puts back the default schedulers for the next test in the same
        // process.
        db.close()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
