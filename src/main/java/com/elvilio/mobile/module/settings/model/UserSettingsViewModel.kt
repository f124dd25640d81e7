/*
 * Backs a user settings screen by loading the user's profile and display settings once at
 * construction and saving each edit to the server. The init block runs a UserSettingsDataLoader
 * fetch on the io scheduler and, on the main thread, copies the loaded user and user display
 * settings into LiveData. Each setter changes the entity already held in LiveData in place and
 * then saves it remotely. The server's reply is stored locally and written back into both the
 * loader and LiveData. Every request sets the loading flag to true before it starts and clears it
 * in doFinally.
 */
package com.elvilio.mobile.module.settings.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.requireData
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.DateFormatEntity
import com.elvilio.mobile.module.data.entity.DisplayingSettingEntity
import com.elvilio.mobile.module.data.entity.UserEntity
import com.elvilio.mobile.module.data.etc.UserSettingsCoordinator
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.LocalRepository
import com.elvilio.mobile.module.data.repository.RemoteRepository
import com.elvilio.mobile.module.settings.R
import com.elvilio.mobile.module.settings.UserSettingsDataLoader
import javax.inject.Inject

class UserSettingsViewModel(
    val appRepository: AppRepository,
    val localRepository: LocalRepository,
    val remoteRepository: RemoteRepository,
    private val userSettingsCoordinator: UserSettingsCoordinator
) : BaseViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableUserDisplayingSetting = MutableLiveData<DisplayingSettingEntity>()
    private val mutableUser = MutableLiveData<UserEntity>()
    private val dataLoader = UserSettingsDataLoader(appRepository, localRepository)

    init {
        // Set before subscribing, so observers see the loading state before any result or error
        // arrives.
        mutableLoading.value = true
        disposables.add(
            dataLoader.fetch()
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .doFinally { mutableLoading.value = false }
                .subscribe(::onDataLoaded, ::onError)
        )
    }

    fun canEdit(): Boolean {
        // A null acl yields false, so editing is refused until permissions are available.
        return appRepository.acl?.canUpdatePersonalSettings() ?: false
    }

    /**
     * Reads from the emitted loader passed as this parameter, which shadows the field of the same
     * name; the getters below read the field instead.
     */
    private fun onDataLoaded(dataLoader: UserSettingsDataLoader) {
        mutableUserDisplayingSetting.value = dataLoader.userDisplayingSettings
        mutableUser.value = dataLoader.user
    }

    val userDisplayingSetting: LiveData<DisplayingSettingEntity> get() {
        return mutableUserDisplayingSetting
    }

    /**
     * For example, if the loaded formats have ids 1 and 2, id 2 returns the second entry and id 3
     * throws, so callers must pass ids that come from dateFormats.
     */
    fun getFormatById(id: Int): DateFormatEntity {
        return dataLoader.dateFormats.firstOrNull { it.id == id }
            ?: throw IllegalArgumentException("Unknown format id: $id")
    }

    val loading: LiveData<Boolean> get() {
        return mutableLoading
    }

    val userLiveData: LiveData<UserEntity> get() = mutableUser

    fun setJobTitle(value: String?) {
        // Edits the currently held entity in place, so observers only receive the saved copy once
        // the save succeeds.
        mutableUser.requireData().jobTitle = value
        saveUser()
    }

    fun setUserName(firstName: String, middleName: String?, lastName: String) {
        mutableUser.requireData().firstName = firstName
        mutableUser.requireData().middleName = middleName
        mutableUser.requireData().lastName = lastName
        saveUser()
    }

    fun setPhoneNumber(code: String?, number: String?) {
        // Both values are nullable and are stored as given, which allows either one to be cleared.
        mutableUser.requireData().phoneNumber = number
        mutableUser.requireData().phoneCountryCode = code
        saveUser()
    }

    fun setTimeZone(timeZone: String?) {
        mutableUserDisplayingSetting.requireData().timeZone = timeZone
        saveUserSettings()
    }

    fun setUserDateFormat(model: DateFormatEntity?) {
        mutableUserDisplayingSetting.requireData().dateFormatId = model?.id
        saveUserSettings()
    }

    fun setUserTimeFormat(use24hoursClock: Boolean?) {
        mutableUserDisplayingSetting.requireData().use24hoursClock = use24hoursClock
        saveUserSettings()
    }

    private fun saveUser() {
        // If no user has been loaded yet, nothing is sent and the loading flag is left unchanged.
        mutableUser.value?.also { userEntity ->
            mutableLoading.value = true
            disposables.add(
                remoteRepository.saveUser(userEntity)
                    .flatMap {
                        // The local store receives the entity returned by the server rather than
                        // the edited one, so it holds the server's version.
                        localRepository.saveUser(it)
                    }
                    .doOnNext {
                        // This sits before observeOn, so it runs on the emitting background
                        // thread, not the main thread.
                        appRepository.user.onNext(it)
                    }
                    .subscribeOn(AppScheduler.io())
                    .observeOn(AppScheduler.mainThead())
                    .doFinally {
                        mutableLoading.value = false
                    }.subscribe({
                        // Keeps the loader's copy in step with LiveData, so later reads through
                        // the loader see the saved user.
                        dataLoader.user = it
                        mutableUser.value = it
                    }, this::onError)
            )
        }
    }

    fun saveUserSettings() {
        // Sends the entity with the setter's change already applied to it.
        val entity = mutableUserDisplayingSetting.requireData()
        mutableLoading.value = true
        disposables.add(
            remoteRepository.saveCurentUserDisplayingSetting(entity)
                .flatMap {
                    localRepository.saveDisplaySettings(it)
                }
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .doFinally { mutableLoading.value = false }
                .subscribe({
                    dataLoader.userDisplayingSettings = it
                    // The coordinator is given the new user settings together with the account
                    // settings and date formats. It runs before LiveData is updated, so observers
                    // are notified only after it has been applied.
                    userSettingsCoordinator.apply(
                        it,
                        dataLoader.accountDisplayingSettings,
                        dataLoader.dateFormats
                    )
                    mutableUserDisplayingSetting.value = it
                }, ::onError)
        )
    }

    /**
     * User-level values may be null, while the account-level getters use !! and throw a
     * NullPointerException if the account value is null.
     */
    val userDateFormatId get() = dataLoader.userDisplayingSettings.dateFormatId

    val accountDateFormatId get() = dataLoader.accountDisplayingSettings.dateFormatId!!

    fun resetUserPassword(oldPassword: String, newPassword: String) {
        mutableLoading.value = true
        disposables.add(
            remoteRepository.resetPassword(oldPassword, newPassword)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .doFinally {
                    mutableLoading.value = false
                }
                .subscribe({
                    // The success message is resolved from a string resource; any failure goes to
                    // onError instead.
                    showMessage(getString(R.string.success))
                }, ::onError)
        )
    }

    val accountTimeZone get() = dataLoader.accountDisplayingSettings.timeZone!!

    val userTimeZone get() = dataLoader.userDisplayingSettings.timeZone

    val user: UserEntity get() {
        return mutableUser.requireData()
    }

    val userIs24h get() = dataLoader.userDisplayingSettings.use24hoursClock

    val accountIs24h get() = dataLoader.accountDisplayingSettings.use24hoursClock!!

    val dateFormats get() = dataLoader.dateFormats

    class Factory @Inject constructor(
        var appRepository: AppRepository,
        var localRepository: LocalRepository,
        var remoteRepository: RemoteRepository,
        var userSettingsCoordinator: UserSettingsCoordinator
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always builds this ViewModel, relying on an unchecked cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return UserSettingsViewModel(
                appRepository,
                localRepository,
                remoteRepository,
                userSettingsCoordinator
            ) as T
        }
    }
}
