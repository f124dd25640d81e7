/*
 * Robolectric tests of SignInViewModel over SessionTestEnv and FakeRestoreSession. Each test
 * queues sign-in outcomes or routes, calls the signIn helper, which also runs the main looper, and
 * then reads the view model's LiveData. They cover input checks, where each kind of sign-in error
 * appears, and the renewal of a device token followed by a retry.
 */
package com.dravilin.signin

import android.os.Looper
import com.elvilio.mobile.module.core.PushMessageManager
import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import com.elvilio.mobile.module.core.models.AppInfoModel
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.entity.UserEntity
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class SignInViewModelTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own database and fake, which
     * tearDown closes.
     */
    private val env = SessionTestEnv()
    private val restore = FakeRestoreSession()
    private val subscribedUsers = mutableListOf<Int>()

    /**
     * Being lazy, the view model is built at the first signIn, after the test has queued results
     * and routes, with settings that carry the device token "old-device".
     */
    private val viewModel by lazy {
        env.appRepository.settings.onNext(AppSettingsEntity.create().apply { deviceToken = "old-device" })
        SignInViewModel(
            env.appRepository, env.remoteRepository, env.localRepository, env.notificationRepository,
            env.socketClient, restore, object : PushMessageManager {
                // Records the user ids that were subscribed, for tests to check.
                override fun subscribe(userId: Int) { subscribedUsers += userId }
                override fun unsubscribe(userId: Int) = Unit
                override fun subscribeStream(userId: Int) = Single.just("")
                override fun unsubscribeStream(userId: Int) = Single.just("")
            }, AppInfoModel(41021, "4.10.8")
        )
    }

    @After
    fun tearDown() = env.close()

    private fun text(id: Int) = env.context.getString(id)

    private fun signIn(login: String = "ann@fleet.test", password: String = "secret") {
        viewModel.signIn(login, password)
        // Runs the tasks queued on the main looper, so values that the view model posts are in
        // place before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun emptyEmailOrPasswordIsRejectedWithoutSigningIn() {
        // A blank login sets the email error without calling the fake.
        signIn(login = "")
        assertEquals(text(R.string.email_required), viewModel.liveDataErrorLoginField.value)
        signIn(password = "")
        // The second call has a valid login, which clears the email error and sets the password
        // error; signInCalls stays 0 across both calls.
        assertNull(viewModel.liveDataErrorLoginField.value)
        assertEquals(text(R.string.password_required), viewModel.liveDataErrorPasswordField.value)
        assertEquals(0, restore.signInCalls)
    }

    @Test
    fun eachSignInErrorGoesWhereTheCodeSendsIt() {
        // Queues exactly one failure per call, because the fake throws on an empty queue. loading
        // must end up false after each failure.
        fun failWith(error: Throwable) {
            restore.signInResults += Single.error(error)
            signIn()
            assertEquals(false, viewModel.loading.value)
        }
        // A 404 goes to the login field, a 401 to the password field, a 403 to a fixed permission
        // text, a 422 shows the server's message, UnknownHostException shows the internet text and
        // any other error shows the service text.
        failWith(ApiHttpException(404, "Couldn't find User", "not_found"))
        assertEquals(text(R.string.your_email_is_incorrect), viewModel.liveDataErrorLoginField.value)

        failWith(ApiHttpException(401, "Password not valid", "unauthorized"))
        // The login error from the previous failure is cleared.
        assertNull(viewModel.liveDataErrorLoginField.value)
        assertEquals(text(R.string.your_password_is_incorrect), viewModel.liveDataErrorPasswordField.value)

        failWith(ApiHttpException(403, "Forbidden", "forbidden"))
        assertEquals(text(R.string.you_dont_have_permission_to_login), viewModel.error.value)

        failWith(ApiHttpException(422, "Account is archived", "unprocessable_entity"))
        assertEquals("Account is archived", viewModel.error.value)

        failWith(UnknownHostException())
        assertEquals(text(R.string.please_check_your_internet), viewModel.error.value)

        failWith(IllegalStateException("boom"))
        assertEquals(text(R.string.service_temporary_unavailible), viewModel.error.value)
    }

    @Test
    fun expiredDeviceTokenIsRenewedThenSignInIsRetried() {
        // This route answers when the view model asks for a new device token.
        env.routes["api_devices"] = {
            200 to """{"api_device":{"id":3,"token":"new-device","api_application":{}}}"""
        }
        // Unlike the 401 with "Password not valid" above, this 401 leads to renewal, and the
        // success queued next is used for the retry.
        restore.signInResults += Single.error(ApiHttpException(401, "Device token expired", "unauthorized"))
        restore.signInResults += Single.just(UserEntity(id = 5, email = "ann@fleet.test", frontendRole = null))

        signIn()

        // Two calls: the one that failed and the retry after renewal.
        assertEquals(2, restore.signInCalls)
        // The renewed token is stored in the Room settings.
        assertEquals("new-device", env.db.localDbService.getAppSettings()?.deviceToken)
        // restore received settings with the id of the user from the second result.
        assertEquals(5, restore.settingsEntity?.userId)
        assertEquals(listOf(5), subscribedUsers)
        assertEquals(SignInAction.LogInSuccess, viewModel.actions.value)
    }

}
