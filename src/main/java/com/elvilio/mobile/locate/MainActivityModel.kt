/*
 * A view model for the main screen that holds notification text, keyboard visibility and drawer
 * state as LiveData, and pauses or resumes a socket client with the activity lifecycle while the
 * user is authorized. Notifications come from the repository stream, which is subscribed at
 * construction, read on the io scheduler and delivered on the main thread. closeNotification sends
 * an empty string through the repository instead of setting the LiveData directly. The nested
 * Factory gets its dependencies by injection and then passes them to the constructor.
 */
package com.elvilio.mobile.locate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.AuthInterceptor
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.socket.actionCable.ActionCableSocketClient

import java.util.Locale

import javax.inject.Inject

class MainActivityModel(
    private val appRepository: AppRepository,
    private val notificationRepository: NotificationRepository,
    private var actionCableSocketClient: ActionCableSocketClient,
    private var authInterceptor: AuthInterceptor
) : BaseViewModel() {

    var notification = MutableLiveData<String>()
    var keyboardVisibility = MutableLiveData(false)
    var isOpenDrawer = MutableLiveData(false)
    var isDrawerEnabled = MutableLiveData(false)

    var initialized = false
    var timeToSleep: Long? = null

    init {
        // The subscription is kept in disposables, and observeOn moves delivery to the main
        // thread, which setting LiveData.value requires.
        disposables.add(notificationRepository.getNotificationStream()
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .subscribe({ notification -> onNotificationChange(notification) },
                        { error -> onError(error) })
        )
    }

    fun onNotificationChange(notification: String) {
        this.notification.value = notification
    }

    // Separate JVM name so it does not clash with the property getter
    @JvmName("getNotificationLiveData")
    fun getNotification(): LiveData<String> {
        return notification
    }

    val liveDataKeyboardVisibility: LiveData<Boolean>
        get() = keyboardVisibility

    fun setKeyboardVisibility(isVisible: Boolean) {
        // Writes only when the value differs, so observers are not notified again for the same
        // state.
        if (keyboardVisibility.value == null || keyboardVisibility.value != isVisible) {
            keyboardVisibility.value = isVisible
        }
    }

    /**
     * Reports true until initialize() has been called on this instance.
     */
    fun wasDestroyed() = !initialized

    fun initialize() {
        initialized = true
    }

    fun closeNotification() {
        notificationRepository.showNotification("")
    }

    fun enableDrawer(isEnabled: Boolean) {
        isDrawerEnabled.value = isEnabled
    }

    fun openDrawer() {
        isOpenDrawer.value = true
    }

    fun closeDrawer() {
        isOpenDrawer.value = false
    }

    fun onResume() {
        // The socket is touched only for authorized users; otherwise pause and resume do nothing.
        if (appRepository.isUserAuthorized) {
            actionCableSocketClient.resume()
        }
    }

    fun onPause() {
        if (appRepository.isUserAuthorized) {
            // Records when the app was paused; nothing in this class reads it.
            timeToSleep = System.currentTimeMillis()
            actionCableSocketClient.pause()
        }
    }

    class Factory : ViewModelProvider.NewInstanceFactory() {

        @Inject
        lateinit var appRepository: AppRepository

        @Inject
        lateinit var notificationRepository: NotificationRepository

        @Inject
        lateinit var actionCableSocketClient: ActionCableSocketClient

        @Inject
        lateinit var authInterceptor: AuthInterceptor

        /**
         * Injection runs at construction, so every lateinit field is set before create() reads it.
         */
        init {
            App.appComponent.inject(this)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // Whatever modelClass is requested, a MainActivityModel is returned and cast
            // unchecked.
            @Suppress("UNCHECKED_CAST")
            return MainActivityModel(
                appRepository,
                notificationRepository,
                actionCableSocketClient,
                authInterceptor
            ) as T
        }
    }

    fun onAppLocaleChanged(locale: Locale) {
        // For example, Locale("uk") sets "ua" on the interceptor, while HelperDate still receives
        // the unchanged locale.
        val language = if (locale.language == "uk") "ua" else locale.language

        authInterceptor.language = language
        HelperDate.setLocale(locale)
    }
}
