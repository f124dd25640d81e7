/*
 * Runs the sign-in screen. It checks the email and password, signs in through restoreSession, puts
 * the returned user into the app settings and then restores the full session. On success it sends
 * identity details to the crash and analytics loggers, subscribes the user to push messages and
 * emits a one-shot SignInAction. The Google path first fetches the social providers and emits
 * StartSignInByGoogle with the client id. The screen then passes its result Intent back to
 * handleGoogleSignIn, and the token is exchanged for a user who joins the same onSignInComplete
 * step. Every Rx chain does its work on the io scheduler, delivers on the main thread and is held
 * in the inherited disposables.
 */
package com.dravilin.signin

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.PushMessageManager
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.core.models.AppInfoModel
import com.elvilio.mobile.module.data.RestoreSession
import com.elvilio.mobile.module.data.api.ApiSocialToken
import com.elvilio.mobile.module.data.api.ApiUserModel
import com.elvilio.mobile.module.data.entity.UserEntity
import com.elvilio.mobile.module.data.exception.LoginCredentialException
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Dependencies arrive through the Factory at the bottom rather than through constructor injection.
 */
class SignInViewModel(
    val appRepository: AppRepository,
    val remoteRepository: RemoteRepository,
    val localRepository: LocalRepository,
    val notificationRepository: NotificationRepository,
    val socketClient: ActionCableSocketClient,
    private val restoreSession: RestoreSession,
    private val pushMessageManager: PushMessageManager,
    private val appInfoModel: AppInfoModel
) : BaseViewModel() {

    companion object {
        const val TAG = "SignInViewModel"
        /**
         * Starting value for both stored credentials, and the email shown when the last-user
         * lookup fails.
         */
        const val DEFAULT_EMAIL = ""
    }

    /**
     * Set to true when a request starts. It is set back to false on each failure path and when a
     * password reset finishes; the shown success paths of sign-in leave it true.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> get() = _email
    /**
     * Both field errors are cleared to null at the start of every signIn call, so old messages
     * disappear before the new checks run.
     */
    val liveDataErrorLoginField: LiveData<String> get() = _liveDataErrorLoginField
    val liveDataErrorPasswordField: LiveData<String> get() = _liveDataErrorPasswordField

    /**
     * For example, versionName "2.1" and versionCode 40 give "2.1 40".
     */
    val appVersion: String get() = appInfoModel.versionName + " " + appInfoModel.versionCode

    /**
     * Filled by the first successful getSocials call; later signInByGoogle calls reuse it without
     * a network request.
     */
    private var socials: List<ApiSocialToken> = emptyList()
    /**
     * These hold the last credentials that passed validation, so resetDeviceTokenAndSignIn can
     * replay them.
     */
    private var login: String = DEFAULT_EMAIL
    private var password: String = DEFAULT_EMAIL

    private val _liveDataErrorLoginField = MutableLiveData<String>()
    private val _liveDataErrorPasswordField = MutableLiveData<String>()

    val actions = SingleLiveEvent<SignInAction>()

    /**
     * Pre-fills the email from the last stored user. A null user yields a null email value, and a
     * lookup error yields DEFAULT_EMAIL.
     */
    init {
        disposables.add(localRepository
            .getLastUser()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({
                _email.value = it?.email
            }, {
                _email.value = DEFAULT_EMAIL
            }))
    }

    fun setEmail(email: String) {
        _email.value = email
    }

    /**
     * If either argument is null, nothing happens beyond clearing the errors. The login is checked
     * before the password, so login "" with password "" shows only the login error.
     */
    fun signIn(login: String?, password: String?) {
        _liveDataErrorPasswordField.value = null
        _liveDataErrorLoginField.value = null
        if (login != null && password != null) {
            if (TextUtils.isEmpty(login)) {
                _liveDataErrorLoginField.value = ResourceProvider.getString(R.string.email_required)
                return
            }

            if (TextUtils.isEmpty(password)) {
                _liveDataErrorPasswordField.value =
                    ResourceProvider.getString(R.string.password_required)
                return
            }

            // Stored before the request so that a device-token retry can sign in again with the
            // same values.
            this.login = login
            this.password = password

            _loading.value = true

            disposables.add(restoreSession
                .signIn(login, password)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(this::onSignInComplete, {
                    _loading.value = false
                    signInError(it)
                }))
        }
    }

    /**
     * Shared by the password and Google paths. The settings must already be loaded; checkNotNull
     * throws IllegalStateException otherwise.
     */
    private fun onSignInComplete(user: UserEntity) {
        val settings = checkNotNull(appRepository.settings.value)
        // The user is attached to the settings object before restore runs with it.
        settings.setUser(user)
        restoreSession
            .restore(settings)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onRestoreComplete, this::onSessionRestoreError)
            .disposeBy(disposables)
    }

    private fun onSessionRestoreError(error: Throwable) {
        _loading.value = false
        onError(error)
    }

    private fun onRestoreComplete(data: RestoreSession) {
        CrashlyticsLogger.log(TAG, "On user sign in")
        // Restore must supply both a user and an account, or checkNotNull throws.
        val user = checkNotNull(data.user)
        val account = checkNotNull(data.account)
        CrashlyticsLogger.setUserName(user.fullName)
        CrashlyticsLogger.setUserEmail(user.email)
        CrashlyticsLogger.setUserIdentifier(user.id)
        CrashlyticsLogger.setAccountId(account.id.toString())

        AnalyticsLogger.login(
            AnalyticsLogger.SessionModel(
                user.id,
                user.email,
                account.id,
                account.name,
                data.address?.country?.name,
                data.address?.state?.name,
                account.frontendRoleName,
                account.indastry?.name
            )
        )

        pushMessageManager.subscribe(user.id)

        // A locked account emits AccountLocked instead of LogInSuccess, after logging and push
        // subscription have already happened.
        if (!account.isLocked) {
            actions.value = SignInAction.LogInSuccess
        } else {
            actions.value = SignInAction.AccountLocked
        }
    }

    /**
     * A LoginCredentialException is only left out of the crash log. Its message is still chosen by
     * the when below, like any other error.
     */
    private fun signInError(error: Throwable) {
        if (error !is LoginCredentialException) {
            CrashlyticsLogger.log(TAG, "signInError", error)
        }

        // The smart cast makes the ApiHttpException branch call the overload below, not this
        // method again.
        when (error) {
            is ApiHttpException -> signInError(error)
            is UnknownHostException -> {
                setError(ResourceProvider.getString(R.string.please_check_your_internet))
            }
            else -> {
                setError(ResourceProvider.getString(R.string.service_temporary_unavailible))
            }
        }
    }

    private fun signInError(error: ApiHttpException) {
        val code = error.statusCode

        // Device-token expiry is checked first and retries silently. isNotFound marks the email
        // field, isUnauthorized marks the password field, isForbidden shows a general error, and
        // anything else shows the server message.
        if (error.isDeviceTokenExpired) {
            resetDeviceTokenAndSignIn()
        } else if (error.isNotFound) {
            _liveDataErrorLoginField.value =
                ResourceProvider.getString(R.string.your_email_is_incorrect)
        } else if (error.isUnauthorized) {
            _liveDataErrorPasswordField.value =
                ResourceProvider.getString(R.string.your_password_is_incorrect)
        } else if (error.isForbidden) {
            setError(ResourceProvider.getString(R.string.you_dont_have_permission_to_login))
        } else {
            setError(error.message)
        }
    }

    // Requests a new device token, stores it in the settings and retries the last sign-in.
    private fun resetDeviceTokenAndSignIn() {
        // If no settings are loaded, no request is made and no message is shown.
        appRepository.settings.value?.let { settings ->
            settings.deviceToken = null
            _loading.value = true
            disposables.add(remoteRepository
                .getApiDevice()
                .doOnNext { dev ->
                    settings.deviceToken = dev.token
                }
                .flatMap {
                    localRepository.saveAppSettings(settings)
                }
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe({
                    // Relies on the saved settings carrying the token set above; the !! throws
                    // NullPointerException if it is null.
                    remoteRepository.setDeviceToken(it.deviceToken!!)
                    appRepository.settings.onNext(it)
                    // Replays the stored credentials. If the token is reported expired again, this
                    // whole cycle runs once more.
                    signIn(login, password)
                }, {
                    _loading.value = false
                    signInError(it)
                }))

        }
    }


    /**
     * Exchanges the Google token for a user, then continues through onSignInComplete like a
     * password sign-in.
     */
    fun signInByGoogleToken(token: String) {
        _loading.value = true
        disposables.add(remoteRepository
            .getUserGoogleCode(token)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { user ->
                    onGoogleSignInSuccess(user)
                },
                { error ->
                    onGoogleSignInError(error)
                }
            ))
    }

    private fun onGoogleSignInSuccess(user: ApiUserModel) {
        onSignInComplete(UserEntity.fromApiModel(user))
    }

    fun handleGoogleSignIn(data: Intent?) {
        // A null Intent or a missing token throws IllegalArgumentException. That exception, and
        // any other exception from extracting the token, is caught here and shown as an alert.
        try {
            val token = data?.let { SignInByGoogle.extractTokenFromResult(it) }
            if (token != null) {
                signInByGoogleToken(token)
            } else {
                throw IllegalArgumentException("Google token is null")
            }
        } catch (e: Exception) {
            _loading.value = false
            showAlert(getString(R.string.sign_in), e.message)
        }
    }

    /**
     * An ApiHttpException shows its raw message rather than the field-specific texts; other errors
     * go through signInError.
     */
    private fun onGoogleSignInError(error: Throwable) {
        _loading.value = false
        if (error is ApiHttpException) {
            showMessage(error.localizedMessage)
        } else {
            signInError(error)
        }
    }

    /**
     * With cached socials, the action is emitted at once. Neither branch of onSocialsFetch resets
     * loading.
     */
    fun signInByGoogle() {
        _loading.value = true
        if (socials.isNotEmpty()) {
            onSocialsFetch(socials)
            return
        }

        disposables.add(remoteRepository
            .getSocials()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doOnNext {
                // Runs after observeOn, so the cache is written on the main thread.
                socials = it
            }
            .subscribe({
                onSocialsFetch(it)
            }, {
                _loading.value = false
                onError(it)
            }))
    }

    private fun onSocialsFetch(list: List<ApiSocialToken>) {
        // Takes the first entry whose type is exactly "google_oauth2". Its client id is handed to
        // the screen to start the Google flow.
        val google = list.find { it.type == "google_oauth2" }
        if (google != null) {
            val clientId = google.options.client_id
            actions.value = SignInAction.StartSignInByGoogle(clientId)
        } else {
            showMessage(ResourceProvider.getString(R.string.cannot_login_by_google))
        }
    }

    fun forgotPassword(email: String) {
        _loading.value = true

        disposables.add(remoteRepository
            .resetPasswordForEmail(email)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .doFinally {
                // doFinally resets loading after both success and error.
                _loading.value = false
            }
            .subscribe({
                showMessage(ResourceProvider.getString(R.string.password_has_been_reseted))
            }, {
                onError(it)
            }))
    }

    /**
     * Field injection must fill every lateinit property before create is called; otherwise reading
     * one throws UninitializedPropertyAccessException.
     */
    class Factory @Inject constructor(
    ) : ViewModelProvider.NewInstanceFactory() {
        @Inject lateinit var appRepository: AppRepository
        @Inject lateinit var remoteRepository: RemoteRepository
        @Inject lateinit var localRepository: LocalRepository
        @Inject lateinit var notificationRepository: NotificationRepository
        @Inject lateinit var socketClient: ActionCableSocketClient
        @Inject lateinit var restoreSession: RestoreSession
        @Inject lateinit var pushMessageManager: PushMessageManager
        @Inject lateinit var appInfoModel: AppInfoModel

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SignInViewModel(
                appRepository,
                remoteRepository,
                localRepository,
                notificationRepository,
                socketClient,
                restoreSession,
                pushMessageManager,
                appInfoModel
            ) as T
        }
    }
}
