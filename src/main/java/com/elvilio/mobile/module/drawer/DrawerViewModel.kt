/*
 * Backs the navigation drawer by turning repository streams into LiveData that the drawer view
 * observes: user, current account, account list, unread ticket comments, outage notification
 * count, incidents inbox count and which menu entries are visible. The constructor subscribes to
 * the repository streams at once, each running on the io scheduler and delivering on the main
 * thread, and every subscription is added to disposables. Visibility flags live in one
 * MenuPropertiesModel that onAppSettingsChanged rewrites from the account-blocked setting and the
 * repository's acl. Account switching and logout each end by setting navigationEvents to SignIn.
 */
package com.elvilio.mobile.module.drawer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.core.models.AppInfoModel
import com.elvilio.mobile.module.data.SessionLogout
import com.elvilio.mobile.module.data.entity.AccountEntity
import com.elvilio.mobile.module.data.entity.AppSettingsEntity
import com.elvilio.mobile.module.data.entity.UserEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import javax.inject.Inject

/**
 * The constructor needs both session collaborators because selectAccount and logout each use a
 * different one to finish the session before navigating.
 */
class DrawerViewModel(
    private val appRepository: AppRepository,
    private val notificationRepository: NotificationRepository,
    private val supportTicketsRepository: SupportTicketsRepository,
    private val incidentsRepository: IncidentsRepository,
    private val appInfoModel: AppInfoModel,
    private var sessionLogout: SessionLogout,
    private var sessionSwitchAccount: SessionSwitchAccount
) : BaseViewModel() {

    /**
     * The fields are public and mutable, while the getters below return the same objects as
     * read-only LiveData.
     */
    var user = MutableLiveData<UserEntity>()
    var account = MutableLiveData<AccountEntity>()
    var accounts = MutableLiveData<List<AccountEntity>>()
    var showMenu = MutableLiveData<Boolean>()
    var unreadTicketComments = MutableLiveData<Int>()
    var notificationCount = MutableLiveData<Int>()
    /**
     * This starts at 0 so the counter has a value before fetchIncidentsInboxCounter ever runs.
     */
    var incidentsInboxCount = MutableLiveData<Int>(0)
    var menuProperties = MutableLiveData<MenuPropertiesModel>()

    /**
     * This is set to SignIn after a logout or an account switch completes.
     */
    var navigationEvents = SingleLiveEvent<NavigationEvent>()

    init {

        // The default model must be set before any settings emission, because onAppSettingsChanged
        // edits the current value through safe calls and would do nothing on null.
        menuProperties.value = MenuPropertiesModel()

        showMenu.value = true

        val userItem = appRepository.user
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onUserLoaded, this::onError)

        userItem.disposeBy(disposables)

        val accountItem = appRepository.account
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onAccountLoaded, this::onError)

        accountItem.disposeBy(disposables)

        val accountsItem = appRepository.accounts
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ this.accounts.value = it }, this::onError)

        accountsItem.disposeBy(disposables)
        val settings = appRepository.settings
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onAppSettingsChanged, this::onError)
        settings.disposeBy(disposables)

        val observableUnreadCount = supportTicketsRepository.getObservableUnreadCount()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ this.unreadTicketComments.value = it }, this::onError)
        observableUnreadCount.disposeBy(disposables)


    }


    /**
     * This joins the two values with one space, so versionName 2.1 and versionCode 45 give "2.1
     * 45".
     */
    fun getAppVersionName(): String = "${appInfoModel.versionName} ${appInfoModel.versionCode}"

    /**
     * Settings are re-applied on each open so that flags depending on acl are recomputed. The
     * incidents count is fetched only when that entry is visible. If menuProperties holds null,
     * the method returns before the outage count is fetched.
     */
    fun onDrawerOpened() {
        val settingsEntity = appRepository.settings.value
        if (settingsEntity != null) onAppSettingsChanged(settingsEntity)
        val menuPropertiesModel = menuProperties.value?: return
        if (menuPropertiesModel.showIncidentsInbox) fetchIncidentsInboxCounter()
        fetchOutageNotifications()
    }

    /**
     * The flag is checked again here, so a call with the inbox hidden makes no repository request.
     */
    private fun fetchIncidentsInboxCounter() {
        val menuProperties = menuProperties.value ?: return
        if (!menuProperties.showIncidentsInbox) return
        val inboxCounter = incidentsRepository.getNewIncidentsCount()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ incidentsInboxCount.value = it }, this::onError)
        inboxCounter.disposeBy(disposables)

    }

    /**
     * The same model object is changed in place and then assigned back to menuProperties, which
     * notifies observers. When the account is blocked every listed entry is hidden. Otherwise
     * equipment, live map, settings and messages are always shown, and the other entries depend on
     * acl. If the current value is null, null is assigned again.
     */
    internal fun onAppSettingsChanged(appSettingsEntity: AppSettingsEntity) {
        val menuPropertiesModel = menuProperties.value

        if (appSettingsEntity.accountBlocked) {
            menuPropertiesModel?.showEquipment = false
            menuPropertiesModel?.showImmobilizers = false
            menuPropertiesModel?.showIncidentsInbox = false
            menuPropertiesModel?.showLiveMap = false
            menuPropertiesModel?.showSettings = false
            menuPropertiesModel?.showMessages = false
            menuPropertiesModel?.showSupportTickets = false
        } else {
            menuPropertiesModel?.showEquipment = true
            menuPropertiesModel?.showImmobilizers = isShowImmobilizer()
            menuPropertiesModel?.showIncidentsInbox = isShowIncidentInbox()
            menuPropertiesModel?.showLiveMap = true
            menuPropertiesModel?.showSettings = true
            menuPropertiesModel?.showMessages = true
            menuPropertiesModel?.showSupportTickets = isShowSupportTickets()
        }

        menuProperties.value = menuPropertiesModel

    }

    fun getMenuPropertiesLiveData(): LiveData<MenuPropertiesModel> {
        return menuProperties
    }

    /**
     * With a null acl this returns false, so the entry stays hidden.
     */
    fun isShowSupportTickets(): Boolean {
        val acl = appRepository.acl
        if (acl != null) return acl.canRead("SupportTickets")
        return false
    }


    /**
     * Two conditions must both hold: the feature flag, then read access. A missing acl hides the
     * entry.
     */
    fun isShowImmobilizer(): Boolean {
        if (hasFeature("equ.immobilizer")) {
            val acl = appRepository.acl
            if (acl != null) return acl.canRead("Immobilizer")
        }
        return false
    }


    fun hasFeature(feature: String): Boolean {
        val acl = appRepository.acl
        if (acl != null) return acl.hasFeature(feature)
        return false
    }

    fun isShowIncidentInbox(): Boolean {
        return hasFeature("service.incidents")
    }


    /**
     * Every account emission also refreshes the outage count, so a new account gets its own count.
     */
    internal fun onAccountLoaded(accountEntity: AccountEntity) {
        account.value = accountEntity
        fetchOutageNotifications()
    }

    /**
     * Each call adds one more subscription to disposables, and these are cleared together with the
     * rest.
     */
    fun fetchOutageNotifications() {
        notificationRepository.getOutageMessagesCount()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ notificationCount.value = it }, this::onError)
            .disposeBy(disposables)
    }

    internal fun onUserLoaded(userEntity: UserEntity) {
        user.value = userEntity
    }

    fun getUserLiveDataView(): LiveData<UserEntity> {
        return user
    }

    fun getAccountLiveData(): LiveData<AccountEntity> {
        return account
    }

    fun getAccountsLiveData(): LiveData<List<AccountEntity>> {
        return accounts
    }

    fun getShowMenuLiveData(): LiveData<Boolean> {
        return showMenu
    }

    fun getNotificationCountLiveData(): LiveData<Int> {
        return notificationCount
    }


    /**
     * The toggle only works with at least two accounts. With 2 accounts and showMenu true, the
     * value becomes false. With 0 or 1 accounts, nothing changes. A null showMenu counts as true,
     * so the first toggle sets it to false.
     */
    fun toggleMenu() {
        if ((accounts.value?.size ?: 0) > 1) {
            showMenu.value = !(showMenu.value ?: true)
        }
    }

    /**
     * Navigation waits for setAccount to succeed. A failure goes to onError and leaves the screen
     * where it is.
     */
    fun selectAccount(account: AccountEntity) {
        sessionSwitchAccount.setAccount(account)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ onSelectAccountComplete() }, this::onError)
            .disposeBy(disposables)
    }

    /**
     * The unread-comment updates are stopped before the SignIn event is set.
     */
    private fun onSelectAccountComplete() {
        supportTicketsRepository.stopUpdatingUnreadComments()
        goToSignIn()

    }

    private fun goToSignIn() {
        navigationEvents.value = NavigationEvent.SignIn
    }

    fun logout() {
        sessionLogout.logout()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ goToSignIn() }, this::onError)
            .disposeBy(disposables)
    }

    /**
     * The factory holds the dependencies so that DrawerViewModel itself does not need injection.
     */
    class Factory @Inject constructor(
        var appRepository: AppRepository,
        var notificationRepository: NotificationRepository,
        var supportTicketsRepository: SupportTicketsRepository,
        var incidentsRepository: IncidentsRepository,
        var appInfoModel: AppInfoModel,
        var sessionLogout: SessionLogout,
        var sessionSwitchAccount: SessionSwitchAccount) : ViewModelProvider.NewInstanceFactory() {


        /**
         * The cast is unchecked because modelClass is ignored: a DrawerViewModel is built whatever
         * class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DrawerViewModel(appRepository, notificationRepository, supportTicketsRepository,incidentsRepository, appInfoModel,sessionLogout,sessionSwitchAccount) as T
        }

    }
}
