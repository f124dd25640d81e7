/*
 * Hosts three bottom-navigation tabs (live map, search and map settings) in one child container
 * and swaps child fragments as the view model's current tab changes. A tab tap does not swap
 * fragments itself: onTabSelect asks the view model to change tab, the currentTab observer calls
 * selectTab, and that calls showMap, showSearch or showSettings. The view model also supplies
 * outage messages and the app version, which can show alert dialogs. Search results come back
 * through the OnSearchItemClickListener callbacks, which switch to the map tab with an entity type
 * and id. Injection in onCreate must run before viewModel is first read, because its factory is a
 * lateinit field.
 */
package com.elvilio.mobile.module.livemap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.etc.OnBackPressedListener
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.data.api.ApiApplicationVersion
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.entity.OutageMessageEntity
import com.elvilio.mobile.module.livemap.MainTabsViewModel.MapSettingsTab
import com.elvilio.mobile.module.livemap.MainTabsViewModel.MapTab
import com.elvilio.mobile.module.livemap.MainTabsViewModel.SearchTab
import com.elvilio.mobile.module.livemap.di.DaggerLivemapComponent
import com.elvilio.mobile.module.livemap.di.LivemapComponentComponentDependencies
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap
import com.elvilio.mobile.module.livemap.tabSearch.OnSearchItemClickListener
import com.elvilio.mobile.module.livemap.tabSearch.TabSearchFragment
import com.elvilio.mobile.module.livemap.tabSettings.TabMapSettings
import com.dravilin.signin.findComponentDependenciesProvider
import javax.inject.Inject

class MainTabsFragment : BaseFragment(), OnBackPressedListener, OnSearchItemClickListener {

    companion object {

        const val PROPERTY_TAB = "PROPERTY_TAB"

        const val PROPERTY_ID = "id"
        const val PROPERTY_TYPE = "type"

        /**
         * Only the tab key is set here, with no entity id or type.
         */
        fun createArgsTabSearch() = Bundle().apply {
            putInt(PROPERTY_TAB, R.id.tabSearchFragment)
        }

        fun createArgsTabMap() = Bundle().apply {
            putInt(PROPERTY_TAB, R.id.tabLiveMap)
            // -1 means no entity, the same default that showMap and selectTab use.
            putInt(PROPERTY_ID, -1)
            putString(PROPERTY_TYPE, null)
        }

        /**
         * Opens the map tab focused on one equipment item, tagged with the type string
         * "equipment".
         */
        fun createArgsTabMapEquipment(equipmentId: Int) = Bundle().apply {
            putInt(PROPERTY_TAB, R.id.tabLiveMap)
            putInt(PROPERTY_ID, equipmentId)
            putString(PROPERTY_TYPE, "equipment")
        }
    }

    @Inject lateinit var viewModelFactory: MainTabsViewModel.Factory
    /**
     * The view model is created lazily on first access, and the factory is given this fragment's
     * arguments just before that, so access is only valid once injection has set viewModelFactory.
     */
    val viewModel: MainTabsViewModel by viewModels { viewModelFactory.apply { arguments = this@MainTabsFragment.arguments } }
    @Inject lateinit var router: LiveMapRouter

    lateinit var bottomNavigation: BottomNavigationView

    /**
     * True when the container holds no child, as on first creation; after recreation the child
     * fragment manager has already restored the previous tab.
     */
    private fun isFragmentEmpty() = childFragmentManager.findFragmentById(R.id.frameLayout) == null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Builds the component from the dependencies provider and injects viewModelFactory and
        // router before super.onCreate, so both lateinit fields are set before the base lifecycle
        // continues.
        DaggerLivemapComponent.builder()
            .livemapComponentComponentDependencies(
                findComponentDependenciesProvider().get(LivemapComponentComponentDependencies::class.java)
                        as LivemapComponentComponentDependencies
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_main_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.setScreen(this, "Main")

        // These observers are bound to the view lifecycle, so they stop when the view is
        // destroyed; the currentTab observer is the only path that actually shows a tab.
        viewModel.newOutageMessage.observe(viewLifecycleOwner) { showNewOutageMessage(it) }
        viewModel.getAppVersionLiveData().observe(viewLifecycleOwner) { setAppVersion(it) }
        viewModel.currentTab.observe(viewLifecycleOwner) { selectTab(it) }

        enableDrawer()

        // LiveData delivers values only once the owner is at least STARTED, so selectTab, which
        // reads bottomNavigation, cannot run before this assignment.
        bottomNavigation = view.findViewById(R.id.bottom_navigation)
        bottomNavigation.setOnNavigationItemSelectedListener(::onTabSelect)

        // A restored search fragment does not keep its listener reference, so it has to be
        // attached again here.
        if (!isFragmentEmpty())
            restoreFragment(savedInstanceState)

        // While the soft keyboard is visible the bottom bar is hidden, and it reappears when the
        // keyboard closes.
        getLiveDataKeyboardVisibility().observe(viewLifecycleOwner) { onKeyboardVisibilityChanged(it) }
    }

    /**
     * A MapTab with a null type or id becomes null and -1 respectively.
     */
    fun selectTab(tab: MainTabsViewModel.Tab) {
        when (tab) {
            is MapTab -> showMap(
                tab.entityType?.type,
                tab.entityId ?: -1
            )
            is SearchTab -> showSearch()
            is MapSettingsTab -> showSettings()
        }
    }

    internal fun onKeyboardVisibilityChanged(isVisible: Boolean) =
        showBottomNavBar(!isVisible)

    private fun restoreFragment(savedInstanceState: Bundle?) {
        val fr: Fragment? = childFragmentManager.findFragmentById(R.id.frameLayout)
        when {
            // The map tab needs no rewiring after restore; savedInstanceState is not read.
            fr is TabLiveMap -> Unit
            fr is TabSearchFragment -> fr.setSearchItemClickListener(this)
        }
    }

    private fun enableDrawer() {
        mainActivity?.enableDrawer()
    }

    internal fun setAppVersion(version: ApiApplicationVersion) {
        if (version.isDeprecated) {
            showDialogAppNeedToBeUpdated()
        }
    }

    private fun showDialogAppNeedToBeUpdated() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.new_version_availible)
            .setIcon(R.drawable.ic_warning_orange_24dp)
            .setMessage(this.getString(R.string.message_app_is_deprecated))
            .setPositiveButton(R.string.ok_button_text, null)
            .show()
    }

    /**
     * A null message is ignored; the message is marked as seen only through the OK button, not
     * when the dialog is dismissed any other way.
     */
    internal fun showNewOutageMessage(model: OutageMessageEntity?) {
        if (model == null) return
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(model.title)
            .setIcon(if (model.isGreen) R.drawable.ic_info_green_24dp else R.drawable.ic_error_red_24dp)
            .setMessage(model.message)
            .setPositiveButton(
                R.string.ok_button_text
            ) { _, _ ->
                viewModel.markMessageAsVisible(model)
            }
            .show()
    }

    /**
     * JvmOverloads generates Java overloads for the default parameters.
     */
    @JvmOverloads
    fun showMap(type: String? = null, id: Int = -1) {
        bottomNavigation.menu.findItem(R.id.tabLiveMap).isChecked = true
        // If the map is already shown it is kept as is, so a new type and id passed here are
        // ignored.
        if (childFragmentManager.findFragmentById(R.id.frameLayout) is TabLiveMap) return
        val map =
            TabLiveMap.newInstance(
                type,
                id
            )
        // commitAllowingStateLoss lets the swap go through even after state has been saved, and
        // disallowAddToBackStack keeps tab swaps off the back stack.
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, map)
            .disallowAddToBackStack()
            .commitAllowingStateLoss()
    }

    fun showSearch() {
        bottomNavigation.menu.findItem(R.id.tabSearchFragment).isChecked = true
        // An existing search fragment is reused, and only its listener is rebound.
        val fr = childFragmentManager.findFragmentById(R.id.frameLayout)
        if (fr is TabSearchFragment) {
            fr.setSearchItemClickListener(this)
            return
        }
        val fragment = TabSearchFragment.newInstance().apply { setSearchItemClickListener(this@MainTabsFragment) }
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Unlike the other tabs, settings is always replaced with a new instance, even when it is
     * already shown.
     */
    fun showSettings() {
        bottomNavigation.menu.findItem(R.id.tabMapSettings).isChecked = true
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, TabMapSettings.newInstance())
            .commitAllowingStateLoss()
    }

    /**
     * Reselecting the current item returns false and changes nothing. For example, tapping Search
     * while the map is shown calls showSearchTab, currentTab emits a SearchTab, and selectTab
     * calls showSearch.
     */
    fun onTabSelect(item: MenuItem): Boolean {
        if (bottomNavigation.selectedItemId == item.itemId) return false
        when (item.itemId) {
            R.id.tabLiveMap -> viewModel.showMapTab()
            R.id.tabSearchFragment -> viewModel.showSearchTab()
            R.id.tabMapSettings -> viewModel.showMapSettingsTab()
        }
        return true
    }

    /**
     * On the map tab, back is delegated to TabLiveMap and its result is returned; from any other
     * tab, or without a map child, back switches to the map and is reported as consumed.
     */
    override fun onBackPressed(navController: NavController): Boolean {
        return when {
            bottomNavigation.selectedItemId == R.id.tabLiveMap -> {
                val fragment = childFragmentManager.fragments[0]
                when {
                    fragment is TabLiveMap -> fragment.onBackPress()
                    else -> {
                        viewModel.showMapTab()
                        true
                    }
                }
            }
            else -> {
                viewModel.showMapTab()
                true
            }
        }
    }

    fun showBottomNavBar(isVisible: Boolean) {
        // GONE rather than INVISIBLE lets the layout take back the bar's space while it is hidden.
        bottomNavigation.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Each search result click switches to the map tab with that entity's type and id, and the map
     * opens on it.
     */
    override fun onClickEquipment(model: EquipmentEntity) =
        viewModel.showMapTab(MapTab.EntityType.EQUIPMENT, id = model.id)

    override fun onClickLandmark(model: LandmarkEntity) =
        viewModel.showMapTab(MapTab.EntityType.LANDMARK, id = model.id)

    override fun onClickGeofence(model: GeofenceEntity) =
        viewModel.showMapTab(MapTab.EntityType.GEOFENCE, id = model.id)

    /**
     * The router navigates from this fragment's view, so these callbacks require the view to
     * exist.
     */
    override fun onCreateNewEquipment() =
        router.goToCreateEquipment(requireView())

    override fun onCreateLandmark() =
        router.goToCreateLandmark(requireView())
}
