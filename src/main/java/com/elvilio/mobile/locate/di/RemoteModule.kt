/*
 * Builds the networking stack once per component: a Gson that writes nulls, one OkHttpClient with
 * 30-second read and write timeouts and three interceptors, a Retrofit on SERVER's versioned REST
 * path, and an ActionCable socket client on the same host. Data runs from Context and
 * SharedPreferences into the interceptors, from them into the client, and from the client into
 * both Retrofit and the socket client, so REST calls share one client and its connection pool, and
 * the socket client is handed that same client. The Api service objects are Retrofit-generated
 * proxies; only ApiService and ApiElectromechanicalLocksService are singletons.
 */
package com.elvilio.mobile.locate.di

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.core.etc.ConnectivityService
import com.elvilio.mobile.module.data.ErrorInterceptor
import com.elvilio.mobile.module.data.ReceivedCookiesInterceptor
import com.elvilio.mobile.module.data.server.ApiCountryService
import com.elvilio.mobile.module.data.server.ApiElectromechanicalLocksService
import com.elvilio.mobile.module.data.server.ApiEquipmentFuelSensorsService
import com.elvilio.mobile.module.data.server.ApiEquipmentTemperatureSensorsService
import com.elvilio.mobile.module.data.server.ApiGroupsService
import com.elvilio.mobile.module.data.server.ApiIncidentsService
import com.elvilio.mobile.module.data.server.ApiMediaDeviceService
import com.elvilio.mobile.module.data.server.ApiPropertyFieldsService
import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Credentials
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The fleet server the app talks to: REST under /api/v1.3/ and the socket at /cable. The system
 * property locate.server, read each time the app builds its clients, points a run at another one,
 * e.g. http://127.0.0.1:8080.
 */
val SERVER: String get() = System.getProperty("locate.server", "https://locate.fleet.example")

@Module
class RemoteModule {

    @Singleton
    @Provides
    fun provideGson(): Gson {
        // serializeNulls makes null fields appear as JSON null instead of being left out, so
        // request bodies carry explicit nulls for unset values.
        return GsonBuilder()
            .serializeNulls()
            .create()
    }

    // The user-agent text repeats the version name that AppModule gives AppInfoModel; the two are
    // separate literals.
    @Singleton
    @Provides
    fun provideAuthInterceptor(context: Context): AuthInterceptor = AuthInterceptor(
        "",
        context,
        "com.elvilio.mobile.locate Android Version:4.10.8"
    )

    @Singleton
    @Provides
    fun provideErrorInterceptor(): ErrorInterceptor = ErrorInterceptor()

    // Gets the "app" SharedPreferences file from AppModule.
    @Singleton
    @Provides
    fun provideReceivedCookiesInterceptor(sharedPreferences: SharedPreferences): ReceivedCookiesInterceptor {
        return ReceivedCookiesInterceptor(sharedPreferences)
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        receivedCookiesInterceptor: ReceivedCookiesInterceptor,
        errorInterceptor: ErrorInterceptor
    ): OkHttpClient {

        // OkHttp runs application interceptors in the order they are added, so authInterceptor
        // sees each request first and errorInterceptor last; responses pass back in reverse order,
        // errorInterceptor first. The connect timeout keeps OkHttp's default.
        val builder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(authInterceptor)
            .addInterceptor(receivedCookiesInterceptor)
            .addInterceptor(errorInterceptor)

        if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
            builder.authenticator { _, response ->
                val basicAuth: String = Credentials.basic(
                    "",
                    ""
                )

                // Give up once these credentials have already been sent
                if (basicAuth == response.request.header("Authorization"))
                    null
                else response.request.newBuilder().header("Authorization", basicAuth).build()
            }
        }

        return builder.build()
    }

    @Singleton
    @Provides
    fun providerActionCableSocketClient(
        connectivityService: ConnectivityService, httpClient: OkHttpClient
    ): ActionCableSocketClient =
        ActionCableSocketClient(connectivityService,httpClient, SERVER.replaceFirst("http", "ws") + "/cable")

    @Singleton
    @Provides
    fun provideRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit {
        // Retrofit requires the base URL to end in "/". Relative endpoint paths resolve under
        // /api/v1.3/, while a path starting with "/" would drop that prefix. The RxJava2 adapter
        // lets service methods return Rx types.
        return Retrofit.Builder()
            .baseUrl("$SERVER/api/v1.3/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()
    }

    // Singleton, so every consumer shares one proxy for ApiService.
    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Singleton
    @Provides
    fun provideApiElectromechanicalLocksService(retrofit: Retrofit): ApiElectromechanicalLocksService {
        return retrofit.create(ApiElectromechanicalLocksService::class.java)
    }

    // Unscoped, so retrofit.create builds a new proxy at each injection point, but all of them
    // still share the singleton Retrofit and its OkHttpClient.
    @Provides
    fun provideApiIncidentsService(retrofit: Retrofit): ApiIncidentsService {
        return retrofit.create(ApiIncidentsService::class.java)
    }

    @Provides
    fun provideApiEquipmentTemperatureSensorsService(retrofit: Retrofit): ApiEquipmentTemperatureSensorsService {
        return retrofit.create(ApiEquipmentTemperatureSensorsService::class.java)
    }

    @Provides
    fun provideApiEquipmentFuelSensorsService(retrofit: Retrofit): ApiEquipmentFuelSensorsService {
        return retrofit.create(ApiEquipmentFuelSensorsService::class.java)
    }

    @Provides
    fun provideApiGroupsService(retrofit: Retrofit): ApiGroupsService {
        return retrofit.create(ApiGroupsService::class.java)
    }

    @Provides
    fun provideApiCountryService(retrofit: Retrofit): ApiCountryService {
        return retrofit.create(ApiCountryService::class.java)
    }

    @Provides
    fun provideApiPropertyFieldsService(retrofit: Retrofit): ApiPropertyFieldsService {
        return retrofit.create(ApiPropertyFieldsService::class.java)
    }

    // Like the other unscoped services, this costs a proxy creation per injection but leaves no
    // state to share between the copies.
    @Provides
    fun provideApiMediaDeviceService(retrofit: Retrofit): ApiMediaDeviceService {
        return retrofit.create(ApiMediaDeviceService::class.java)
    }

}
