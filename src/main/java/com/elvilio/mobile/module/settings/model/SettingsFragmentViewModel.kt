/*
 * Backs a settings screen. On construction it subscribes to the repository's settings stream on
 * the io scheduler, and on the main thread it publishes the push-enabled flag and whether the
 * user's ACL allows reading personal settings. Toggling push calls the push manager's subscribe or
 * unsubscribe stream for the current user. Only when that succeeds does it flip the cached
 * entity's flag and save it through the local repository, which then emits the saved entity into
 * the repository's settings stream. Language changes update LiveData and notify a listener that is
 * registered through setListener and dropped in onCleared.
 */
package com.elvilio.mobile.module.settings.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.PushMessageManager
import com.elvilio.mobile.module.core.exceptions.AppException
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import javax.inject.Inject

class SettingsFragmentViewModel(
    val appRepository: AppRepository,
    val localRepository: LocalRepository,
    var pushMessageManager: PushMessageManager
) : BaseViewModel() {

    var appLanguage: MutableLiveData<String> = MutableLiveData()
    var isEnabledPush: MutableLiveData<Boolean> = MutableLiveData()
    var isCanReadUserSettings: MutableLiveData<Boolean> = MutableLiveData()

    var settingsEntity: AppSettingsEntity? = null

    private var listener: SettingsFragmentViewModel.ViewModelListener? = null

    interface ViewModelListener {
        fun onLanguageChanged(language: String)
    }

    init {
        // Results are observed on the main thread because onSuccess assigns LiveData values
        // directly, which LiveData requires to happen on the main thread.
        disposables.add(appRepository.settings
            ?.subscribeOn(AppScheduler.io())
            ?.observeOn(AppScheduler.mainThead())
            ?.subscribe({
                onSuccess(it)
            }, {
                onError(it)
            })!!)
    }

    fun getListener(): ViewModelListener? {
        return listener
    }

    fun onSuccess(settingsEntity: AppSettingsEntity) {
        var isCanReadPersonalSettings = false
        // Without an ACL the user is treated as unable to read personal settings.
        if (appRepository.acl != null) {
            isCanReadPersonalSettings = appRepository.acl!!.canReadPersonalSettings()
        }
        isCanReadUserSettings.value = isCanReadPersonalSettings
        this.settingsEntity = settingsEntity
        isEnabledPush.value = this.settingsEntity!!.enablePushNotification
    }

    fun togglePushMessage(isEnabled: Boolean) {
        val user = appRepository.user.value
        // When there is no current user, the error is reported through onError and no push request
        // is made.
        if (user == null) {
            onError(AppException("App error. We will fix it as soon as possible"))
            return
        }
        val userId = user!!.id

        // Acts only once settings have loaded and the requested state differs from the stored one;
        // for example, if the stored flag is true and isEnabled is true, no call is made.
        if (settingsEntity != null && settingsEntity!!.enablePushNotification != isEnabled) {
            if (!isEnabled) {
                disposables.add(
                    pushMessageManager.unsubscribeStream(userId)
                        ?.subscribeOn(AppScheduler.io())
                        ?.observeOn(AppScheduler.mainThead())
                        ?.subscribe({
                            onPushUnsubscribeComplete(it)
                        }, {
                            onError(it)
                        })!!)
            } else {
                disposables.add(
                    pushMessageManager.subscribeStream(userId)
                        ?.subscribeOn(AppScheduler.io())
                        ?.observeOn(AppScheduler.mainThead())
                        ?.subscribe({
                            onPushSubscribeComplete(it)
                        }, {
                            onError(it)
                        })!!)
            }

        }
    }

    /**
     * The flag is set only after the manager confirms, so a failed request leaves the stored
     * setting unchanged.
     */
    fun onPushSubscribeComplete(topic: String) {
        settingsEntity?.enablePushNotification = true
        save()
    }

    fun onPushUnsubscribeComplete(topic: String) {
        settingsEntity?.enablePushNotification = false
        save()
    }

    /**
     * Unlike setLanguage, this updates the LiveData without notifying the listener.
     */
    fun setDefaultLang(id: String) {
        appLanguage.value = id
    }

    fun setLanguage(id: String) {
        appLanguage.value = id
        if (listener != null) {
            listener!!.onLanguageChanged(id)
        }
    }

    fun setListener(listener: ViewModelListener) {
        this.listener = listener
    }

    /**
     * Does nothing before settings have loaded; after a successful save, the saved entity is
     * emitted into the repository's settings stream.
     */
    fun save() {
        if (settingsEntity != null) {
            disposables.add(localRepository.saveAppSettings(this.settingsEntity!!)
                .subscribe({
                    appRepository.settings.onNext(it)
                }, {
                    onError(it)
                }))
        }
    }

    fun getIsCanReadUserSettings(): LiveData<Boolean> {
        return isCanReadUserSettings
    }

    fun getIsEnabledPush(): LiveData<Boolean> {
        return isEnabledPush
    }

    /**
     * Clears the listener so the ViewModel keeps no reference to it after being cleared.
     */
    override fun onCleared() {
        listener = null
        super.onCleared()
    }

    /**
     * The fields are filled by member injection after construction, so create must only run once
     * injection has completed; otherwise reading a lateinit field throws.
     */
    class Factory @Inject constructor(): ViewModelProvider.NewInstanceFactory() {
        @Inject lateinit var appRepository: AppRepository
        @Inject lateinit var localRepository: LocalRepository
        @Inject lateinit var pushMessageManager: PushMessageManager

        /**
         * Ignores modelClass and always returns a SettingsFragmentViewModel, cast unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SettingsFragmentViewModel(appRepository, localRepository, pushMessageManager) as T
        }
    }
}
