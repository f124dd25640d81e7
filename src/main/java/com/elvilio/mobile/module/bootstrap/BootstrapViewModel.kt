/*
 * Picks the first screen shown at launch. start loads stored settings through SessionInitializer;
 * an unauthorized session goes straight to sign-in, while an authorized one first saves any push
 * message from the launch intent, then checks the app version and restores the session. Each
 * success or error path ends in a goTo method that posts one NavigationModel to navModel.
 * Background work runs on the io scheduler, results come back on the main thread, and every
 * subscription is added to disposables. Factory must have its intent set before the provider calls
 * create.
 */
package com.elvilio.mobile.module.bootstrap

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.core.exceptions.ApiHttpException
import com.elvilio.mobile.module.core.exceptions.AppException
import com.elvilio.mobile.module.core.firebaseMonitoring
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.RestoreSession
import com.elvilio.mobile.module.data.SessionLogout
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.AppVersionRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * The private restoreSession property shares its name with the restoreSession method; inside that
 * method, restoreSession.restore refers to the property.
 */
class BootstrapViewModel(
    val intent: Intent,
    val appRepository: AppRepository,
    val remoteRepository: RemoteRepository,
    val localRepository: LocalRepository,
    val notificationRepository: NotificationRepository,
    val appVersionRepository: AppVersionRepository,
    val actionCableSocketClient: ActionCableSocketClient,
    private val restoreSession: RestoreSession,
    val sessionLogout: SessionLogout
) : BaseViewModel() {

    /**
     * It keeps the message it extracts, so hasMessage() and pushMessage can read it later
     * during the restore.
     */
    private val pushMessageExtractor = PushMessageExtractor(localRepository)

    /**
     * Supplies the stream that start subscribes to; its value or error selects between
     * onSessionLoadComplete and onSessionLoadError.
     */
    private val sessionInitializer = SessionInitializer(
        localRepository,
        remoteRepository
    )

    /**
     * Set before subscribing, so a second call to start while loading is still running also
     * returns early; nothing in the class resets it.
     */
    private var isStarted = false

    /**
     * Every branch of the flow ends by assigning this value; because the callbacks observe on the
     * main thread, the LiveData setter is called from the main thread.
     */
    val navModel = SingleLiveEvent<NavigationModel>()

    companion object {
        // Passed as the Crashlytics log tag at each stage of the flow.
        const val TAG = "BootstrapViewModel"
    }

    /**
     * The injected dependencies are handed to the ViewModel unchanged; intent is not injected and
     * is assigned by the caller instead.
     */
    class Factory @Inject constructor(
        var appRepository: AppRepository,
        var localRepository: LocalRepository,
        var remoteRepository: RemoteRepository,
        var notificationRepository: NotificationRepository,
        var appVersionRepository: AppVersionRepository,
        var actionCableSocketClient: ActionCableSocketClient,
        var restoreSession: RestoreSession,
        var sessionLogout: SessionLogout
    ): ViewModelProvider.NewInstanceFactory() {

        /**
         * Must be assigned before create runs; otherwise requireNotNull throws
         * IllegalArgumentException.
         */
        var intent: Intent? = null

        /**
         * modelClass is ignored and a BootstrapViewModel is always built, so the cast to T is
         * unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BootstrapViewModel(
                intent = requireNotNull(intent),
                appRepository = appRepository,
                remoteRepository = remoteRepository,
                localRepository = localRepository,
                notificationRepository = notificationRepository,
                appVersionRepository = appVersionRepository,
                actionCableSocketClient = actionCableSocketClient,
                restoreSession = restoreSession,
                sessionLogout = sessionLogout
            ) as T
        }
    }

    /**
     * Загружает сессию через SessionInitializer и обрабатывает результат.
     * Повторный вызов игнорируется.
     */
    fun start() {
        if (isStarted) {
            return
        }

        isStarted = true

        // The settings are loaded on the io scheduler, and the callbacks run on the main thread so
        // that they can set navModel.
        disposables.add(
            sessionInitializer
                .getSession()
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe(
                    { onSessionLoadComplete(it) },
                    { onSessionLoadError(it) }
                )
        )
    }

    /**
     * Callback, который вызывается в метода start(), когда всё успешно завершилось.
     */
    @VisibleForTesting
    fun onSessionLoadComplete(session: AppSettingsEntity) {
        CrashlyticsLogger.log(TAG, "onSessionLoadComplete")

        // Если deviceToken есть, то передаём его в Remote Repository
        val deviceToken = session.deviceToken
        // A missing token is skipped, so RemoteRepository keeps whatever token it already had.
        if (deviceToken != null) {
            remoteRepository.setDeviceToken(deviceToken)
        }

        // Публикуем наш SettingsEntity в AppRepository
        appRepository.settings.onNext(session)

        // Unauthorized users stop here, without a version check or a session restore. Authorized
        // users always reach restoreSession, even when saving the push message fails.
        if (!session.isAuthorized()) {
            // Если пользователь не авторизован, то мы переходим к аутентификации
            navModel.value = NavigationModel.SignInPage()
        } else {
            // Передаём идентификатор пользователя в систему логирования
            CrashlyticsLogger.setUserIdentifier("${session.userId}")

            // Сохраняем пуш сообщение (если оно есть)
            pushMessageExtractor
                .extractFromIntent(session, intent)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe({ restoreSession(it) }, { onPushMessageSaveError(session, it) })
                .disposeBy(disposables)
        }
    }

    /**
     * A failure to save the push message is reported through onError but does not block login; the
     * restore continues with the original session, and hasMessage() later decides whether the push
     * screen opens.
     */
    @VisibleForTesting
    private fun onPushMessageSaveError(session: AppSettingsEntity, error: Throwable) {
        onError(error)
        restoreSession(session)
    }

    /**
     * Callback, который вызывается в случае, когда произошла ошибка
     * при высове метода start()
     */
    @VisibleForTesting
    fun onSessionLoadError(e: Throwable) {
        CrashlyticsLogger.log(TAG, "onSessionLoadError", e)

        // The order of the branches matters. For example, an UnknownHostException opens the
        // no-internet page, an IllegalStateException opens the critical page, and any other error,
        // such as a timeout, opens CantRegisterDevicePage.
        when (e) {
            is UnknownHostException -> {
                goToNoInternet()
            }
            is IllegalStateException -> {
                goToCriticalPage(e)
            }
            else -> {
                goToCantRegisterDevice()
            }
        }
    }

    /**
     * Проверяет версию приложения и восстанавливает сессию
     */
    @VisibleForTesting
    fun restoreSession(session: AppSettingsEntity) {
        // An exception thrown inside flatMap becomes the stream's error and reaches
        // onRestoreError. singleOrError requires exactly one emission from restore: no emission,
        // or more than one, turns into an error and lands on the critical page.
        CrashlyticsLogger.log(TAG, "restoreSession")

        // 1. Проверяем версию приложения
        appVersionRepository.checkAppVersion().flatMap { version ->
            if (version.isNotSupported) {
                // 2. Если версия приложения не поддреживается
                // то сообщаем об этом
                throw AppVersionNotSupportedException("Not supported")
            }
            // 3. Восстанавливаем сессию
            restoreSession.restore(session).singleOrError()
        }.firebaseMonitoring("restore_session")
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ onRestoreComplete(it) }, { onRestoreError(it) })
            .disposeBy(disposables)
    }

    /**
     * Callback, который вызывается при успешном завершении вызова
     * местода restoreSession
     */
    @VisibleForTesting
    fun onRestoreComplete(data: RestoreSession) {
        CrashlyticsLogger.log(TAG, "onRestoreComplete")

        // If the restore result lacks a user, account or settings, checkNotNull throws
        // IllegalStateException. This happens inside the success callback, so onRestoreError is
        // not called.
        val user = checkNotNull(data.user)
        val account = checkNotNull(data.account)
        val settings = checkNotNull(data.settingsEntity)

        CrashlyticsLogger.setUserEmail(user.email)
        CrashlyticsLogger.setUserName(user.fullName)
        CrashlyticsLogger.setAccountId(account.id.toString())
        // The country, state and industry fields are read null-safely and are sent as null when
        // the address or industry is absent.
        AnalyticsLogger.sessionStart(
            AnalyticsLogger.SessionModel(
                userId = user.id,
                userEmail = user.email,
                accountId = account.id,
                accountName = account.name,
                accountCountry = data.address?.country?.name,
                accountState = data.address?.state?.name,
                userRole = account.frontendRoleName,
                industry = account.indastry?.name
            )
        )
        // A blocked account takes priority over a pending push. For example, a blocked account
        // with a saved equipment push opens AccountBlockedPage, not EquipmentPage.
        if (settings.accountBlocked) {
            goToAccountBlocked()
        } else if (pushMessageExtractor.hasMessage()) {
            goToPushMessage()
        } else {
            goToMainPage()
        }
    }

    /**
     * Callback, который вызывается если при вызове
     * метода restoreSession произошла ошибка.
     */
    @VisibleForTesting
    fun onRestoreError(e: Throwable) {
        CrashlyticsLogger.log(TAG, "onRestoreError", e)
        // Checked before the type branches, so code 100 always leads to sign-in with the
        // exception's message. The return keeps the error from also reaching the final else
        // branch.
        if (e is AppException && e.code == 100) {
            goToSignIn(e.message)
            return
        }
        if (e is ApiHttpException) {
            // Only "payment_required" leads away from sign-in. For example, a status of
            // "forbidden" falls into else and calls goToSignIn with no message.
            when (e.statusCode) {
                "unauthorized" -> goToSignIn()
                "payment_required" -> goToAccountBlocked()
                else -> goToSignIn()
            }
        } else if (e is AppVersionNotSupportedException) {
            goToAppNotSupport()
        } else if (e is UnknownHostException) {
            goToNoInternet()
        } else {
            // Any other error, including exceptions thrown by checkAppVersion or restore, opens
            // the critical page with the exception attached.
            goToCriticalPage(e as Exception)
        }
    }

    @VisibleForTesting
    fun goToCantRegisterDevice() {
        navModel.value = NavigationModel.CantRegisterDevicePage()
    }

    @VisibleForTesting
    fun goToAccountBlocked() {
        navModel.value =
            NavigationModel.AccountBlockedPage()
    }

    @VisibleForTesting
    fun goToPushMessage() {
        // Nothing is posted when the extractor holds no message. onRestoreComplete calls this
        // method only after hasMessage() returns true.
        val pushMessage = pushMessageExtractor.pushMessage
        if (pushMessage != null) {
            navModel.value =
                NavigationModel.EquipmentPage(pushMessage.equipmentId)
        }
    }

    @VisibleForTesting
    fun goToMainPage() {
        navModel.value =
            NavigationModel.MainPage()
    }

    /**
     * JvmOverloads gives Java callers a no-argument overload, which passes a null message.
     */
    @VisibleForTesting
    @JvmOverloads
    fun goToSignIn(message: String? = null) {
        // The session is logged out first. SignInPage is posted only after logout completes; a
        // logout error goes to onError and posts no page.
        val disposable = sessionLogout.logout().subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { navModel.value = NavigationModel.SignInPage(message) },
                { onError(it) }
            )
        disposables.add(disposable)
    }

    @VisibleForTesting
    fun goToAppNotSupport() {
        navModel.value = NavigationModel.AppNotSupportedPage()

    }

    @VisibleForTesting
    fun goToNoInternet() {
        navModel.value = NavigationModel.NoInternetPage()
    }

    @VisibleForTesting
    fun goToCriticalPage(e: Exception) {
        navModel.value = NavigationModel.CriticalErrorPage(e)
    }

    /**
     * Thrown from the version check in restoreSession and recognized in onRestoreError, which maps
     * it to AppNotSupportedPage.
     */
    class AppVersionNotSupportedException(message: String): Exception(message)
}
