package com.elvilio.mobile.module.bootstrap

import android.content.Intent
import com.dravilin.signin.FakeRestoreSession
import com.dravilin.signin.SessionTestEnv
import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import com.elvilio.mobile.module.core.exceptions.AppException
import com.elvilio.mobile.module.data.SessionLogout
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.repository.AppVersionRepository
import com.elvilio.mobile.module.data.repository.SharedRepository
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class BootstrapViewModelTest {

    private val env = SessionTestEnv()
    private val restore = FakeRestoreSession()
    private var logouts = 0

    @After
    fun tearDown() = env.close()

    private fun viewModel(intent: Intent = Intent()): BootstrapViewModel {
        val factory = BootstrapViewModel.Factory(
            env.appRepository, env.localRepository, env.remoteRepository, env.notificationRepository,
            AppVersionRepository(env.remoteRepository, SharedRepository(env.context), "key", "4.10.8"),
            env.socketClient, restore, object : SessionLogout {
                override fun logout() = Single.fromCallable { logouts++; true }
            })
        factory.intent = intent
        return factory.create(BootstrapViewModel::class.java)
    }

    private fun boot(intent: Intent = Intent()): NavigationModel? =
        viewModel(intent).also { it.start() }.navModel.value

    private fun signedIn(blocked: Boolean = false, versionStatus: String = "supported") {
        env.db.localDbService.saveAppSettings(AppSettingsEntity.create().apply {
            userId = 5; accountId = 9; userToken = "user"; authToken = "acc"; deviceToken = "device"
            accountBlocked = blocked
        })
        env.routes["api_application_versions/check"] =
            { 200 to """{"api_application_version":{"status":"$versionStatus"}}""" }
    }

    @Test
    fun deviceThatCannotRegisterStopsOnItsPage() {
        env.routes["api_devices"] = { throw UnknownHostException() }
        assertTrue(boot() is NavigationModel.NoInternetPage)
        env.routes["api_devices"] = { 500 to "" }
        assertTrue(boot() is NavigationModel.CantRegisterDevicePage)
        // a broken local store (no path here makes one) counts as a critical error
        val viewModel = viewModel()
        viewModel.onSessionLoadError(IllegalStateException("database"))
        assertTrue(viewModel.navModel.value is NavigationModel.CriticalErrorPage)
    }

    @Test
    fun newDeviceIsRegisteredThenSentToSignIn() {
        env.routes["api_devices"] = {
            200 to """{"api_device":{"id":3,"token":"new-device","api_application":{}}}"""
        }
        val page = boot()
        assertTrue(page is NavigationModel.SignInPage)
        assertNull((page as NavigationModel.SignInPage).message)
        assertEquals("new-device", env.db.localDbService.getAppSettings()?.deviceToken)
        assertEquals(0, logouts)
    }

    @Test
    fun restoredSessionOpensTheMap() {
        signedIn()
        assertTrue(boot() is NavigationModel.MainPage)
    }

    @Test
    fun pushMessageOpensItsEquipment() {
        signedIn()
        val push = Intent().putExtra("accountId", "9").putExtra("equipmentId", "77")
            .putExtra("time", "1700000000").putExtra("type", "1")
        val page = boot(push)
        assertEquals(77, (page as NavigationModel.EquipmentPage).equipmentId)
    }

    @Test
    fun blockedAccountGoesToTheBlockedPage() {
        signedIn(blocked = true)
        assertTrue(boot() is NavigationModel.AccountBlockedPage)
    }

    @Test
    fun unsupportedVersionStopsTheBoot() {
        signedIn(versionStatus = "not_supported")
        assertTrue(boot() is NavigationModel.AppNotSupportedPage)
    }

    @Test
    fun restoreFailuresGoWhereTheCodeSendsThem() {
        signedIn()
        restore.restoreError = AppException("No active account", 100)
        val noAccount = boot()
        assertEquals("No active account", (noAccount as NavigationModel.SignInPage).message)
        assertEquals(1, logouts)

        restore.restoreError = ApiHttpException(402, "Payment required", "payment_required")
        assertTrue(boot() is NavigationModel.AccountBlockedPage)

        restore.restoreError = ApiHttpException(401, "Token revoked", "unauthorized")
        assertTrue(boot() is NavigationModel.SignInPage)
        assertEquals(2, logouts)

        restore.restoreError = UnknownHostException()
        assertTrue(boot() is NavigationModel.NoInternetPage)

        restore.restoreError = RuntimeException("boom")
        assertTrue(boot() is NavigationModel.CriticalErrorPage)
    }
}
