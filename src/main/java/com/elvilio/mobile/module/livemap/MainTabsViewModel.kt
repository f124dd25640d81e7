/*
 * Holds which tab the main tab screen shows and, once constructed, starts an app version check, an
 * outage message fetch and the support tickets repository's unread-comment updates. Factory turns
 * the screen's Bundle arguments into the starting Tab, so its arguments must be set before create
 * is called. Results reach observers on the main thread through currentTab, newOutageMessage and
 * appVersion. Outage handling is a loop: the first new message is posted, and marking it as
 * visible saves it and fetches again, so the next one is posted.
 */
package com.elvilio.mobile.module.livemap

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.api.ApiApplicationVersion
import com.elvilio.mobile.module.data.entity.OutageMessageEntity
import com.elvilio.mobile.module.data.repository.AppVersionRepository
import com.elvilio.mobile.module.data.repository.NotificationRepository
import com.elvilio.mobile.module.data.repository.SupportTicketsRepository
import javax.inject.Inject

class MainTabsViewModel(
    initialTab: Tab?,
    val notificationRepository: NotificationRepository,
    private val appVersionRepository: AppVersionRepository,
    val supportTicketsRepository: SupportTicketsRepository
) : BaseViewModel() {

    companion object {
        const val TAG = "MainTabsViewModel"
    }

    interface Tab
    class MapTab : Tab {

        enum class EntityType(val type: String) {
            LANDMARK("landmark"),
            EQUIPMENT("equipment"),
            GEOFENCE("geofence");

            companion object {
                /**
                 * Matches on the lowercase type string, not the enum name, so "LANDMARK" or any
                 * unknown string returns null.
                 */
                fun valueFrom(type: String): EntityType? = values().find { it.type == type }
            }
        }

        /**
         * Only the two-argument constructor sets entityType and entityId; a plain MapTab() leaves
         * both null.
         */
        var entityType: EntityType? = null
            private set
        var entityId: Int? = null
            private set

        constructor()
        constructor(type: EntityType, id: Int) {
            this.entityType = type
            this.entityId = id
        }
    }

    class SearchTab : Tab
    class MapSettingsTab : Tab

    class Factory @Inject constructor(
        private val notificationRepository: NotificationRepository,
        private val appVersionRepository: AppVersionRepository,
        private val supportTicketsRepository: SupportTicketsRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Must be assigned before create runs, because getInitialTab calls requireNotNull on it
         * and throws IllegalArgumentException when it is null.
         */
        var arguments: Bundle? = null

        private fun getInitialTab(): Tab {
            return requireNotNull(arguments).let {
                // A Bundle without PROPERTY_TAB opens the live map tab.
                val currentTabId = it.getInt("PROPERTY_TAB", R.id.tabLiveMap)

                val type = it.getString("type", null)
                    ?.let { MapTab.EntityType.valueFrom(it) }

                // A missing id reads as -1. With a valid type and no id, the result is
                // MapTab(type, -1).
                val id = it.getInt("id", -1)

                // An unrecognized tab id falls back to a plain MapTab.
                return when (currentTabId) {
                    R.id.tabLiveMap -> {

                        // The id is used only when the type string maps to an EntityType. For
                        // example, type "geofence" with id 7 gives MapTab(GEOFENCE, 7), while type
                        // "vehicle" gives MapTab() and drops the id.
                        if (type != null) {
                            MapTab(type, id)
                        } else {
                            MapTab()
                        }
                    }
                    R.id.tabSearchFragment -> SearchTab()
                    R.id.tabMapSettings -> MapSettingsTab()
                    else -> MapTab()
                }
            }
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds a MainTabsViewModel, whatever modelClass asks for.
            return MainTabsViewModel(
                initialTab = getInitialTab(),
                notificationRepository = notificationRepository,
                appVersionRepository = appVersionRepository,
                supportTicketsRepository = supportTicketsRepository
            ) as T
        }
    }

    var currentTab = MutableLiveData<Tab>()
    var newOutageMessage = SingleLiveEvent<OutageMessageEntity>()
    var appVersion = SingleLiveEvent<ApiApplicationVersion>()

    init {
        // The tab is set before init() starts any requests. A null initialTab opens the map tab.
        currentTab.value = initialTab ?: MapTab()
        init()
    }

    private fun selectTab(tab: Tab) {
        currentTab.value = tab
    }

    /**
     * Selecting the map tab without arguments clears any entity chosen earlier.
     */
    fun showMapTab() = selectTab(MapTab())

    fun showMapTab(type: MapTab.EntityType, id: Int) = selectTab(MapTab(type, id))

    fun showSearchTab() = selectTab(SearchTab())

    fun showMapSettingsTab() = selectTab((MapSettingsTab()))

    fun init() {
        fetchAppVersion()
        fetchNewOutageNotifications()
        supportTicketsRepository.startUpdatingUnreadComments()
    }

    // Read-only view of the app version event
    fun getAppVersionLiveData() = appVersion as LiveData<ApiApplicationVersion>

    private fun fetchAppVersion() {
        appVersionRepository.checkAppVersion()
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({ version ->
                appVersion.value = version
            }, this::onFetchAppVersionError)
            .disposeBy(disposables)
    }

    private fun fetchNewOutageNotifications() {
        // The result of the refresh is discarded. Only the list from getNewOutageNotifications
        // reaches onNotificationsFetchComplete, and a failure in either step goes to
        // onOutageError.
        notificationRepository.updateOutageNotifications()
            .flatMap {
                notificationRepository.getNewOutageNotifications()
            }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onNotificationsFetchComplete, this::onOutageError)
            .disposeBy(disposables)
    }

    private fun onFetchAppVersionError(e: Throwable) {
        CrashlyticsLogger.log(TAG, "onFetchAppVersionError", e)
    }

    private fun onOutageError(e: Throwable) {
        CrashlyticsLogger.log(TAG, "onOutageError", e)
    }

    private fun onMarkMessageAsVisibleError(e: Throwable) {
        CrashlyticsLogger.log(TAG, "onMarkMessageAsVisibleError", e)
    }

    private fun onNotificationsFetchComplete(items: List<OutageMessageEntity>) {
        // An empty list posts null, so observers must handle a null message.
        newOutageMessage.value = items.firstOrNull()
    }

    fun markMessageAsVisible(model: OutageMessageEntity) {
        // The caller's entity is changed in place before the save, so the change stays even if
        // saving fails.
        model.isActive = false
        // No schedulers are applied to the save, unlike the fetches in this class.
        notificationRepository.saveOutageNotification(model)
            .subscribe({
                // After a successful save, the fetch runs again and posts the next new message, or
                // null when none is left.
                fetchNewOutageNotifications()
            }, this::onMarkMessageAsVisibleError)
            .disposeBy(disposables)
    }
}
