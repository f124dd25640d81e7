/*
 * Drives BootstrapViewModel through its factory against the fake session environment and checks
 * which NavigationModel page start() lands on for each device-registration and session-restore
 * outcome. Each boot() builds a fresh view model from the same environment, fake restore and
 * logout counter, so the restore error and the logout count carry over from one case to the next
 * within a test. signedIn() seeds stored settings and a supported version check before restore
 * runs. tearDown closes the environment after every test.
 */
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class BootstrapViewModelTest {

    /**
     * Shared by every view model the test builds: it supplies the repositories, socket client,
     * database and the HTTP routes that the fake server answers from.
     */
    private val env = SessionTestEnv()
    /**
     * The fake session restore whose restoreError decides which failure branch start() takes.
     */
    private val restore = FakeRestoreSession()
    /**
     * Counts calls to the SessionLogout below; it is never reset, so the assertions expect running
     * totals across boots.
     */
    private var logouts = 0

    @After
    fun tearDown() = env.close()

    /**
     * Builds the view model through the Factory, as the app does; the intent must be set on the
     * factory before create().
     */
    private fun viewModel(intent: Intent = Intent()): BootstrapViewModel {
        val factory = BootstrapViewModel.Factory(
            env.appRepository, env.localRepository, env.remoteRepository, env.notificationRepository,
            AppVersionRepository(env.remoteRepository, SharedRepository(env.context), "key", "4.10.8"),
            env.socketClient, restore, object : SessionLogout {
                // Each logout succeeds with true and bumps the counter, so the assertions see only
                // whether the view model asked to log out.
                override fun logout() = Single.fromCallable { logouts++; true }
            })
        factory.intent = intent
        return factory.create(BootstrapViewModel::class.java)
    }

    /**
     * Reads navModel right after start(), so the assertions expect start() to have settled on a
     * page before it returns; a null result means no page was chosen.
     */
    private fun boot(): NavigationModel? = viewModel().also { it.start() }.navModel.value

    private fun signedIn() {
        // User, account and token fields make a stored session to restore.
        env.db.localDbService.saveAppSettings(AppSettingsEntity.create().apply {
            userId = 5; accountId = 9; userToken = "user"; authToken = "acc"; deviceToken = "device"
        })
        // A supported version answer lets the boot get past the version check to the restore step.
        env.routes["api_application_versions/check"] =
            { 200 to """{"api_application_version":{"status":"supported"}}""" }
    }

    @Test
    fun deviceThatCannotRegisterStopsOnItsPage() {
        // With no stored session, the device registration call fails with 500.
        env.routes["api_devices"] = { 500 to "" }
        assertTrue(boot() is NavigationModel.CantRegisterDevicePage)
        // a broken local store (no path here makes one) counts as a critical error
        val viewModel = viewModel()
        viewModel.onSessionLoadError(IllegalStateException("database"))
        assertTrue(viewModel.navModel.value is NavigationModel.CriticalErrorPage)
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
        // Still 2 here, not 3: the 402 case before it did not log out.
        assertEquals(2, logouts)

        restore.restoreError = UnknownHostException()
        assertTrue(boot() is NavigationModel.NoInternetPage)

        restore.restoreError = RuntimeException("boom")
        assertTrue(boot() is NavigationModel.CriticalErrorPage)
    }
}
