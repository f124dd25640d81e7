/*
 * Hosts a Google map in a child map fragment with a bottom sheet that shows details for whatever
 * the view model marks as selected. onCreate injects dependencies and starts a lifecycle-bound
 * MyLocationProvider, onViewCreated mounts the map fragment and wires the buttons and the sheet,
 * and onMapReady creates TabMapImpl and subscribes to the view model's streams. A selection change
 * goes through onSelectItem to a show method, which swaps the panel tagged BOTTOM_PANEL_FRAGMENT
 * and prepares a camera move that runs once the sheet settles. Until onMapReady, and again after
 * onDestroyView, tabMapImpl is null, so map calls made then are skipped by the safe calls.
 */
package com.elvilio.mobile.module.livemap.tabMap

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.entity.GeofenceEntity
import com.elvilio.mobile.module.data.entity.LandmarkEntity
import com.elvilio.mobile.module.data.entity.MapSettingsEntity
import com.elvilio.mobile.module.data.repository.MyLocationProvider
import com.elvilio.mobile.module.equipment.details.EquipmentDetailsFragment
import com.elvilio.mobile.module.geofence.details.GeofenceDetailsFragment
import com.elvilio.mobile.module.landmark.details.LandmarkDetailsFragment
import com.elvilio.mobile.module.livemap.LiveMapRouter
import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.elvilio.mobile.module.livemap.R
import com.elvilio.mobile.module.livemap.databinding.FragmentLiveMapTabBinding
import com.elvilio.mobile.module.livemap.di.DaggerLivemapComponent
import com.elvilio.mobile.module.livemap.di.LivemapComponentComponentDependencies
import com.elvilio.mobile.module.livemap.helpers.BundleHelper
import com.elvilio.mobile.module.livemap.tabMap.customlocation.CustomLocationPanelFragment
import com.elvilio.mobile.module.livemap.tabMap.model.CustomLocationModel
import com.elvilio.mobile.module.livemap.tabMap.model.MyLocationModel
import com.elvilio.mobile.module.livemap.tabMap.mylocation.MyLocationPanelFragment
import com.elvilio.mobile.module.livemap.ui.PushMessageView
import com.elvilio.mobile.module.map.CustomSupportMapFragment
import com.elvilio.mobile.module.map.HelperMap
import com.elvilio.mobile.module.map.PermissionUtils
import com.elvilio.mobile.module.ui.BottomSheetCornersAnimator
import com.dravilin.signin.findComponentDependenciesProvider
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.max

class TabLiveMap : BaseFragment(), OnMapReadyCallback, TabMapImpl.MapListener, OnClickMapPanelListener, MyLocationProvider.LocationProviderCallback {

    @Inject
    lateinit var router: LiveMapRouter
    @Inject
    lateinit var viewModelFactory: TabMapViewModel.Factory

    /**
     * The lambda runs on first access of viewModel, after onCreate has injected viewModelFactory,
     * and hands the factory the props read from the arguments just before the view model is built.
     */
    val viewModel by viewModels<TabMapViewModel> { viewModelFactory.also { it.props = propModel } }

    /**
     * Created in onMapReady and disposed and nulled in onDestroyView; every use goes through ?. so
     * calls before the map loads do nothing.
     */
    var tabMapImpl: TabMapImpl? = null

    lateinit var nestedScrollView: View
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var fabMyLocation: FloatingActionButton
    lateinit var fabDirections: FloatingActionButton
    lateinit var fabSocketConnection: FloatingActionButton
    lateinit var loading: View
    lateinit var bottomSheetListener: BottomSheetListener
    lateinit var pushMessageView: PushMessageView
    lateinit var toolbarBehavior: ToolbarBehavior

    var mapFragment: CustomSupportMapFragment? = null

    /**
     * Makes updateCamera pass false as the wrapper's second argument for the very first camera
     * update and true for every later one.
     */
    var isFirstUpdateCamera = true

    lateinit var locationProvider: MyLocationProvider

    lateinit var cornerRadiusAnimator: BottomSheetCornersAnimator

    /**
     * Root view height, read in a post after layout; it stays 0 until then, which makes the
     * half-expanded map padding 0.
     */
    private var viewHeight = 0
    /**
     * When true and nothing is selected, the next back press zooms to all equipment instead of
     * letting the screen close; clearing a selection or tapping a cluster sets it back to true.
     */
    private var notExitOnBackPress = true
    /**
     * Camera move for the newly selected object, held until the sheet reaches collapsed or
     * half-expanded so the map padding already matches; whichever handler applies it also clears
     * it.
     */
    private var pendingCameraUpdate: CameraUpdate? = null
    private val equipmentZoomTask = Handler(Looper.getMainLooper())
    /**
     * Keeps setMapSettings from adding the equipment observers more than once per view, since map
     * settings can arrive many times; reset in onDestroyView.
     */
    private var isEquipmentObserved = false
    private val logger = TabMapCrashlyticsHelper(this)

    /**
     * Обертка используется для того, чтобы перехватывать ошибки возникающие при обновлении камеры карты
     */
    private val cameraUpdateWrapper = CameraUpdateWrapper(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit router and viewModelFactory are set
        // before anything else in the fragment can read them.
        DaggerLivemapComponent
                .builder()
                .livemapComponentComponentDependencies(
                        findComponentDependenciesProvider().get(LivemapComponentComponentDependencies::class.java) as LivemapComponentComponentDependencies
                )
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
        logger.log("OnCreate")
        // начинаем получать местоположение пользователя
        val context = requireContext()
        // The provider reports back through onLocationChanged and onLocationRequestError, and
        // observing the fragment lifecycle lets it start and stop with it.
        locationProvider = MyLocationProvider(context, this)
        lifecycle.addObserver(locationProvider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Analytics records the screen only on a fresh creation, not when the fragment is
        // recreated from saved state.
        if (savedInstanceState == null) {
            AnalyticsLogger.setScreen(this, "LiveMap")
        }
        val binding = DataBindingUtil.inflate<FragmentLiveMapTabBinding>(inflater, R.layout.fragment_live_map_tab, container, false)
        logger.log("onCreateView")
        // A new map fragment is made for every view and the map is requested at once;
        // onViewCreated relies on this assignment when it commits mapFragment with !!.
        mapFragment = CustomSupportMapFragment().apply { getMapAsync(this@TabLiveMap) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map fragment is placed into R.id.map without a back stack entry, so back presses
        // never pop the map itself.
        childFragmentManager
                .beginTransaction()
                .replace(R.id.map, mapFragment!!)
                .disallowAddToBackStack()
                .commit()
        loading = view.findViewById(R.id.loading)
        fabSocketConnection = view.findViewById(R.id.fabSocketConnection)
        pushMessageView = view.findViewById(R.id.pushMessageView)
        logger.log("onViewCreated")
        pushMessageView.clickButtonListener = PushMessageView.OnClickButtonListener { v, buttonId ->
            onClickPushMessageButton(v, buttonId)
        }
        fabMyLocation = view.findViewById(R.id.fabMyLocation)
        // Starts hidden; it is shown later only by setFabVisibility while enabled or when the
        // location permission is granted.
        fabMyLocation.hide()
        // Asks for a single fix, and the result comes back through onLocationChanged, which
        // selects the user's location.
        fabMyLocation.setOnClickListener { locationProvider.requestSingleLocation() }
        fabDirections = view.findViewById(R.id.fabDirections)
        fabDirections.setOnClickListener { onClickFabDirections() }
        nestedScrollView = view.findViewById(R.id.nestedScroll)
        bottomSheetBehavior = BottomSheetBehavior.from(nestedScrollView)
        toolbarBehavior = ToolbarBehaviorImpl(this)

        cameraUpdateWrapper.errorListener = CameraUpdateWrapperErrorListener {
            logger.onCrashMapZoom(it)
        }

        // The sheet starts hidden and hideable; the fixed 200 px peek height is replaced by a
        // quarter of the view height once the view is measured.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.peekHeight = 200
        // This listener is removed in onDestroyView; the corners animator below is added alongside
        // it.
        bottomSheetListener = BottomSheetListener(this, bottomSheetBehavior)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetListener)

        val cornersAnimator = BottomSheetCornersAnimator(nestedScrollView)
        bottomSheetBehavior.addBottomSheetCallback(cornersAnimator)
        cornerRadiusAnimator = cornersAnimator

        // Posting waits for layout so view.height is real; for example, a height of 2000 px gives
        // a peek height of 500 px.
        view.post {
            viewHeight = view.height
            val defaultPeekHeight = (viewHeight / 4).toFloat()
            bottomSheetBehavior.peekHeight = Math.round(defaultPeekHeight)
        }

        fabSocketConnection.setOnClickListener { clickFabSocketConnection() }

        // These observers do not need the map, so they are registered here; they are bound to
        // viewLifecycleOwner and stop at onDestroyView.
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
        viewModel.getLiveDataLoading().observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.getLiveDataSocketConnection().observe(viewLifecycleOwner) { setSocketConnection(it) }
    }

    override fun onLocationChanged(location: Location) {
        onClickMyLocation(location)
    }

    override fun onLocationRequestError(error: MyLocationProvider.LocationError) {
        // фрагмент может быть уже отсоединен от activity
        if (isDetached || !isAdded) {
            return
        }
        // у фрагмента может не быть контекста если фрагмент находится в режиме "удаляется".
        if (context == null) {
            return
        }
        // A missing permission starts the permission request, and any other error value is
        // ignored.
        when (error) {
            MyLocationProvider.LocationError.NOT_FOUND -> showSnackBarNotification(R.string.your_location_is_not_found)
            MyLocationProvider.LocationError.LOCATION_DISABLED -> showSnackBarNotification(R.string.map_message_location_disabled)
            MyLocationProvider.LocationError.NO_PERMISSIONS -> requestLocationPermission()
            else -> {
            }
        }
    }

    fun clickFabSocketConnection() {
        router.goToSocketConnectionLogs(requireView())
    }

    internal fun setSocketConnection(isConnected: Boolean) {
        // The button is visible only while the socket is disconnected; tapping it opens the
        // connection logs.
        fabSocketConnection.visibility = if (isConnected) View.GONE else View.VISIBLE
    }

    fun setLoading(isShow: Boolean) {
        // прячем/показываем view загрузки анимированно
        val slide = Slide(Gravity.BOTTOM)
        slide.duration = 600
        slide.addTarget(R.id.loading)

        TransitionManager.beginDelayedTransition(loading.parent as ViewGroup, slide)
        loading.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        logger.log("onResume")
        viewModel.onResume()
        super.onResume()
    }

    private fun onClickFabDirections() {
        router.goToDirections(requireView())
    }

    internal fun zoomAllEquipment() {
        // Fits every equipment marker with 50 px padding; nothing happens when the map is not
        // ready or no bounds are returned.
        tabMapImpl?.getAllEquipmentBounds()?.let {
            logger.zoomAllEquipment(it)
            val cu = CameraUpdateFactory.newLatLngBounds(it, 50)
            updateCamera(cu)
        }
    }

    fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        // Padding is updated for every new state before the per-state handler runs, and the state
        // is then passed to the current panel if it implements LiveMapDetailsPanel.
        if (!isAdded) {
            return
        }
        updateMapPadding()
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> onBottomPanelExpand()
            BottomSheetBehavior.STATE_COLLAPSED -> onBottomPanelCollapsed()
            BottomSheetBehavior.STATE_HIDDEN -> onBottomPanelHide()
            BottomSheetBehavior.STATE_HALF_EXPANDED -> onBottomPanelHalfExpand()
        }
        // передаем фрагменту текущую панель информации состояние выезжающей панели
        val f = childFragmentManager.findFragmentByTag(BOTTOM_PANEL_FRAGMENT)
        if (f is LiveMapDetailsPanel) {
            f.setBottomSheetState(newState)
        }
    }

    /**
     * Hiding the sheet clears the selection in the view model and removes the panel, so the next
     * selection builds a new one.
     */
    fun onBottomPanelHide() {
        toolbarBehavior.setIconAsMenu()
        toolbarBehavior.setItemToolbarCollapsed()
        viewModel.clearSelection()
        val fragment = childFragmentManager.findFragmentByTag(BOTTOM_PANEL_FRAGMENT)
        if (fragment != null) {
            childFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit()
        }
    }

    fun onBottomPanelCollapsed() {
        toolbarBehavior.setItemToolbarCollapsed()
        // Once the sheet settles collapsed, the stored camera move runs against the padding just
        // set, and is then dropped so it runs only once.
        pendingCameraUpdate?.let { updateCamera(it) }
        pendingCameraUpdate = null
    }

    fun onBottomPanelHalfExpand() {
        toolbarBehavior.setItemToolbarHalfExpanded()
        // Same as the collapsed case; the expanded state does not apply the stored camera move.
        pendingCameraUpdate?.let { updateCamera(it) }
        pendingCameraUpdate = null
    }

    fun onBottomPanelExpand() {
        toolbarBehavior.setItemToolbarExpanded()
    }

    fun setFabVisibility(isVisible: Boolean) {
        if (isVisible) {
            fabDirections.show()
        } else {
            fabDirections.hide()
        }
        // The my-location button needs both isVisible and the enabled flag, which is false after a
        // permission request or a denial.
        if (isVisible && fabMyLocation.isEnabled) {
            fabMyLocation.show()
        } else {
            fabMyLocation.hide()
        }
    }

    fun onSelectItem(item: Any?) {
        // The parent must be MainTabsFragment or the cast throws; the bottom nav bar and the
        // buttons are shown only when nothing is selected.
        parentFragment?.let {
            (it as MainTabsFragment).showBottomNavBar(item == null)
            setFabVisibility(item == null && viewModel.isShowMyLocation())
            updateMapPadding()
        }
        // The circle and custom-location marker from the previous selection are removed before the
        // new item is shown.
        tabMapImpl?.removeCircle()
        tabMapImpl?.showCustomLocationMarker(null)

        // The branch depends on the runtime type; null or any other type hides the sheet and may
        // zoom to all equipment.
        when (item) {
            is GeofenceEntity -> showGeofence(item)
            is EquipmentEntity -> showEquipment(item)
            is LandmarkEntity -> showLandmark(item)
            is MyLocationModel -> showMyLocationPanel(item)
            is CustomLocationModel -> showCustomLocationPanel(item)
            else -> {
                // прячем bottomSheet, так как ничего не выбрано
                bottomSheetListener.hide()
                toolbarBehavior.setIconAsMenu()
                if (viewModel.isNeedZoomToAll()) {
                    zoomAllEquipment()
                }
            }
        }
    }

    fun updateMapPadding() {
        // Keeps the map's bottom padding equal to the visible sheet: 0 when hidden or dragging,
        // peekHeight when collapsed, and floor(viewHeight × halfExpandedRatio) when half-expanded,
        // e.g. 2000 × 0.5 gives 1000 px. Expanded and other states leave the padding unchanged.
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                tabMapImpl?.setPadding(0, 0, 0, 0)
            }
            BottomSheetBehavior.STATE_DRAGGING -> {
                tabMapImpl?.setPadding(0, 0, 0, 0)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                tabMapImpl?.setPadding(0, 0, 0, bottomSheetBehavior.peekHeight)
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                val h = floor((viewHeight * bottomSheetBehavior.halfExpandedRatio).toDouble()).toInt()
                tabMapImpl?.setPadding(0, 0, 0, h)
            }
        }
    }

    fun updateCamera(cameraUpdate: CameraUpdate) {
        // The wrapper applies the update to the map and reports errors to the logger through the
        // error listener set in onViewCreated.
        cameraUpdateWrapper.updateCamera(cameraUpdate, !isFirstUpdateCamera)
        isFirstUpdateCamera = false
    }

    override fun requestLocationPermission() {
        // The button stays disabled until onRequestPermissionsResult decides on it.
        fabMyLocation.isEnabled = false
        PermissionUtils.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results for other request codes are ignored; a grant enables and shows the button and
        // turns on the map's my-location layer, while a denial does the opposite.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
                fabMyLocation.isEnabled = true
                fabMyLocation.show()
                tabMapImpl?.setShowMyLocation(true)
            } else {
                fabMyLocation.isEnabled = false
                fabMyLocation.hide()
                tabMapImpl?.setShowMyLocation(false)
            }
        }
    }

    override fun onLocationServiceDisabled() {
        // The dialog is shown only while the view model allows it; Cancel turns that off so it
        // does not return, while Enable opens the system location settings and leaves the flag as
        // it is.
        if (!viewModel.getShowDialogGPSDisabled()) {
            return
        }
        AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.gps_location))
                .setMessage(getString(R.string.enable_gps_settings_message))
                .setPositiveButton(R.string.enable) { dialog, which ->
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .setNegativeButton(R.string.cancel_button_text) { dialogInterface, i -> viewModel.setShowDialogGPSDisabled(false) }
                .show()
    }

    internal fun setMapSettings(
            mapSettings: MapSettingsEntity // текущие настройки карты
    ) {
        // Returns before the map is ready; the local val keeps the non-null TabMapImpl for the
        // observers registered below.
        val tabMapImpl = this.tabMapImpl ?: return
        mapFragment?.setMapSettings(mapSettings)
        tabMapImpl.setShowMyLocation(mapSettings.showMyLocation)
        tabMapImpl.setShowMarkerLabelsForEquipment(mapSettings.showEquipmentLabels)
        tabMapImpl.setShowMarkerLabelsForLandmarks(mapSettings.showLandmarkLabels)

        if (!isEquipmentObserved) {
            isEquipmentObserved = true
            // The first list that arrives while zoom-to-all is on triggers a single zoom, after
            // which the flag is cleared.
            viewModel.getEquipmentList().observe(viewLifecycleOwner) { list ->
                tabMapImpl.setClusteredEquipment(list)
                // если включено масштабирование всех оборудования то масштабируем все
                if (viewModel.isNeedZoomToAll()) {
                    zoomAllEquipment()
                    viewModel.setNeedZoomToAll(false)
                }
            }
            // если было обновлено оборудование
            viewModel.getEquipmentUpdateStream().observe(viewLifecycleOwner) {
                tabMapImpl.updateClusteredEquipmentItem(it)
            }
        }
        // Geofence and landmark observers are removed and then added again to match the current
        // settings, so changing settings never stacks observers or keeps feeding a layer that is
        // now switched off.
        viewModel.getGeofencesList().removeObservers(viewLifecycleOwner)
        viewModel.getLandmarksList().removeObservers(viewLifecycleOwner)
        // если нужно показывать геоограждения
        if (mapSettings.showGeofences) {
            viewModel.getGeofencesList().observe(viewLifecycleOwner) {
                tabMapImpl.setGeofences(it)
            }
        }
        // если нужно показывать точки интереса
        if (mapSettings.showLandmarks) {
            viewModel.getLandmarksList().observe(viewLifecycleOwner) {
                tabMapImpl.setClusteredLandmarks(it)
            }
        }
    }

    override fun onMapClick(pos: LatLng) {
        // A map tap only collapses a half-expanded sheet; in other states it does nothing.
        if (bottomSheetListener.isHalfExpanded) {
            bottomSheetListener.collapse()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The wrapper gets the map first so camera updates can run, and TabMapImpl is built before
        // the observers below because their callbacks use it.
        cameraUpdateWrapper.setMap(googleMap)
        logger.onMapReady()
        // передаем Google Map
        tabMapImpl = TabMapImpl(googleMap, requireContext(), this, mapFragment!!)
        // если карта загрузилась то разрешили этот фрагмент слушать
        viewModel.onMapReady()

        // если выбрали какой нибудь объект
        viewModel.getSelectedItem().observe(viewLifecycleOwner, ::onSelectItem)
        // если нужно обновить все оборудование, так как оно собрано в кластеры
        viewModel.getEquipmentUpdateStream().observe(viewLifecycleOwner) { onUpdateEquipment(it) }
        // включаем настройки для карты
        viewModel.getMapSettings().observe(viewLifecycleOwner) { setMapSettings(it) }
        // если обновилось выбранное оборудование то показываем его на карте
        viewModel.getSelectedEquipmentUpdateStream().observe(viewLifecycleOwner) { onSelectedEquipmentUpdate(it) }
        // если пришло push сообщение
        viewModel.getPushNotification().pushMessageLiveData.observe(viewLifecycleOwner) { pushMessageView.setMessage(it) }
    }

    fun onClickPushMessageButton(view: PushMessageView, buttonId: Int) {
        // Any button on the message simply hides it.
        viewModel.getPushNotification().hidePushMessage()
    }


    fun onSelectedEquipmentUpdate(
            equipment: EquipmentEntity // выбранное оборудование с обновленной геолокацией
    ) {
        // The camera follows the selected equipment only when it has a position.
        val latLng = HelperMap.getEquipmentLatLng(equipment) ?: return
        tabMapImpl?.moveCamera(latLng)
    }

    fun onUpdateEquipment(
            equipment: EquipmentEntity // обновленное оборудование
    ) {
        tabMapImpl?.updateEquipmentItem(equipment)
    }

    fun showLandmark(
            landmark: LandmarkEntity // выбранная точка интереса
    ) {
        // Returns until map settings have loaded; the camera move is stored before the panel is
        // swapped.
        val mapSettings = viewModel.getMapSettings().value ?: return
        toolbarBehavior.setItemToolbarCollapsed()
        pendingCameraUpdate = tabMapImpl?.getZoomCameraUpdate(landmark)
        // With landmarks switched off, the map is given a one-item list so the selected landmark
        // still appears.
        if (!mapSettings.showLandmarks) {
            // так как все точки интереса скрыты то нужно уведомить об этом
            val list = ArrayList<LandmarkEntity>()
            list.add(landmark)
            tabMapImpl?.setClusteredLandmarks(list)
            showSnackBarNotification(R.string.notification_message_landmarks_are_invisible, 5000)
        }
        if (landmark.showOnMap) {
            tabMapImpl?.showCircle(landmark)
        }
        val bundle = LandmarkDetailsFragment.createArgs(landmark.id)
        val fragment = childFragmentManager.findFragmentByTag(BOTTOM_PANEL_FRAGMENT)
        // When the panel already shows this landmark's arguments, it is kept and only the click
        // listener is set again, avoiding a new fragment.
        if (fragment != null && fragment is LandmarkInfoPanel && BundleHelper.equalBundles(fragment.requireArguments(), bundle)) {
            fragment.onClickMapPanelListener = this
        } else {
            val landmarkInfoPanel = LandmarkInfoPanel()
            landmarkInfoPanel.arguments = bundle
            landmarkInfoPanel.onClickMapPanelListener = this
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment, landmarkInfoPanel, BOTTOM_PANEL_FRAGMENT)
                    .commit()
        }
        // Applies the stored move right away if the sheet is already half-expanded or collapsed,
        // otherwise after it half-expands.
        expandBottomSheetIfNeed {
            updateMapPadding()
            pendingCameraUpdate?.let { updateCamera(it) }
            pendingCameraUpdate = null
        }
    }

    override fun onClickLandmarkInfo(landmark: LandmarkEntity) {
        viewModel.selectLandmark(landmark.id)
    }

    override fun onClickEquipmentInfo(equipment: EquipmentEntity) {
        viewModel.selectEquipment(equipment.id)
    }

    /*
     * Если клик был по самой панели, то нужно переместить камеру к объекту
     */
    override fun onClickPanel() {
        // Returns when the selection has no position; if the sheet is fully expanded, it is first
        // brought to half-expanded and the camera moves once that finishes.
        val latLng = viewModel.getSelectedItemPosition() ?: return
        val cu = CameraUpdateFactory.newLatLng(latLng)
        if (bottomSheetListener.isExpanded) {
            expandBottomSheetIfNeed {
                updateMapPadding()
                updateCamera(cu)
            }
        } else {
            updateMapPadding()
            updateCamera(cu)
        }
    }

    fun showMyLocationPanel(latLng: MyLocationModel) {
        val fragment = MyLocationPanelFragment.newInstance(latLng)
        val map = tabMapImpl?.getGoogleMap()
        childFragmentManager
                .beginTransaction()
                .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                .replace(R.id.fragment, fragment, BOTTOM_PANEL_FRAGMENT)
                .commit()
        val position = LatLng(latLng.latitude, latLng.longitude)
        // перемещаем камеру в текущую позицию пользователя
        // bottom sheet панель всегда открываем на половину
        val zoom = 18f
        val currentZoom = map?.cameraPosition?.zoom ?: zoom
        // Zoom never drops below 18: a current zoom of 15 becomes 18, and 20 stays 20; without a
        // map it is 18.
        pendingCameraUpdate = CameraUpdateFactory.newLatLngZoom(position, max(currentZoom, zoom))
        // анимирование
        expandBottomSheetIfNeed {
            // если карта есть то перемещаем камеру
            if (map != null) {
                updateMapPadding()
                pendingCameraUpdate?.let { updateCamera(it) }
                pendingCameraUpdate = null
            }
        }
    }

    /**
     * Uses the same minimum zoom of 18 as showMyLocationPanel, but the update is built inside the
     * callback and never stored.
     */
    fun showCustomLocationPanel(location: CustomLocationModel) {
        val fragment = CustomLocationPanelFragment.newInstance(location)
        childFragmentManager
                .beginTransaction()
                .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                .replace(R.id.fragment, fragment, BOTTOM_PANEL_FRAGMENT)
                .commit()
        val position = LatLng(location.latitude, location.longitude)
        tabMapImpl?.showCustomLocationMarker(position)
        // перемещаем камеру в позицию
        // bottom sheet панель всегда открываем на половину
        expandBottomSheetIfNeed {
            updateMapPadding()
            val zoom = 18f
            val currentZoom = tabMapImpl?.getZoom() ?: zoom
            val cu = CameraUpdateFactory.newLatLngZoom(position, max(currentZoom, zoom))
            updateCamera(cu)
        }
    }

    private fun expandBottomSheetIfNeed(callback: BottomSheetListener.SetStateCallback?) {
        // Half-expands a sheet that is hidden or expanded and runs the callback when that
        // finishes; if it is already half-expanded or collapsed no state change will follow, so
        // the callback runs now.
        if (!bottomSheetListener.isHalfExpanded && !bottomSheetListener.isCollapsed) {
            // разворачиваем панель информации
            bottomSheetListener.halfExpand(callback)
        } else {
            callback?.onComplete()
        }
    }

    fun showEquipment(equipment: EquipmentEntity) {
        toolbarBehavior.setItemToolbarCollapsed()
        // Cleared first so a stored move from an earlier selection is not applied when this
        // equipment has no GPS position.
        pendingCameraUpdate = null
        if (HelperMap.getEquipmentLatLng(equipment) == null) {
            showSnackBarNotification(R.string.no_information_about_gps_position, 5000)
        } else {
            pendingCameraUpdate = tabMapImpl?.getZoomCameraUpdate(equipment)
        }
        // Both snackbars can be shown for the same equipment, one after the other.
        if (!equipment.isShowOnMap) {
            showSnackBarNotification(R.string.equipment_settings_not_to_show_on_the_map, 5000)
        }
        val bundle = EquipmentDetailsFragment.createArgs(equipment.id)
        val fragment = childFragmentManager.findFragmentByTag(BOTTOM_PANEL_FRAGMENT)
        if (fragment != null && fragment is EquipmentInfoPanel && BundleHelper.equalBundles(fragment.requireArguments(), bundle)) {
            fragment.onClickMapPanelListener = this
        } else {
            val equipmentInfoPanel = EquipmentInfoPanel()
            equipmentInfoPanel.onClickMapPanelListener = this
            equipmentInfoPanel.arguments = bundle
            childFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    .replace(R.id.fragment, equipmentInfoPanel, BOTTOM_PANEL_FRAGMENT)
                    .commit()
        }
        expandBottomSheetIfNeed {
            updateMapPadding()
            pendingCameraUpdate?.let { updateCamera(it) }
            pendingCameraUpdate = null
        }

    }

    override fun onClickCluster(bounds: LatLngBounds) {
        // Zooms to the cluster with 150 px padding and turns the back-press zoom back on.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 150)
        updateCamera(cu)
        notExitOnBackPress = true
    }

    override fun onClickGeofenceInfo(geofence: GeofenceEntity, polygon: Polygon) {
        viewModel.selectGeofence(geofence.id)
    }

    fun showGeofence(
            geofenceEntity: GeofenceEntity // геоограждение
    ) {
        val mapSettings = viewModel.getMapSettings().value ?: return
        toolbarBehavior.setItemToolbarCollapsed()

        val googleMap = tabMapImpl
        // With geofences switched off, the map is given a one-item list so the selected geofence
        // is still drawn.
        if (!mapSettings.showGeofences) {
            // так как все геоограждения скрыты то нужно уведомить об этом
            val list = ArrayList<GeofenceEntity>()
            list.add(geofenceEntity)
            googleMap?.setGeofences(list)
            showSnackBarNotification(R.string.notification_message_geofences_are_invisible, 5000)
        }
        pendingCameraUpdate = tabMapImpl?.getZoomCameraUpdate(geofenceEntity)
        val bundle = GeofenceDetailsFragment.createArgs(geofenceEntity.id)
        val fragment = childFragmentManager.findFragmentByTag(BOTTOM_PANEL_FRAGMENT)
        if (fragment != null && fragment is GeofenceInfoPanel && BundleHelper.equalBundles(fragment.requireArguments(), bundle)) {
            fragment.onClickMapPanelListener = this
        } else {
            val geofenceInfoPanel = GeofenceInfoPanel()
            geofenceInfoPanel.arguments = bundle
            geofenceInfoPanel.onClickMapPanelListener = this
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment, geofenceInfoPanel, BOTTOM_PANEL_FRAGMENT)
                    .commit()
        }
        expandBottomSheetIfNeed {
            updateMapPadding()
            pendingCameraUpdate?.let { updateCamera(it) }
            pendingCameraUpdate = null
        }
    }

    override fun onClickMyLocation(location: Location) {
        viewModel.selectMyLocation(location.latitude, location.longitude)
    }

    override fun onMapLongTap(latLng: LatLng) {
        viewModel.selectLocation(latLng.latitude, latLng.longitude)
    }

    fun onBackPress(): Boolean {
        // если что то выбрано то отменяем выбор
        if (viewModel.getSelectedItem().value != null) {
            viewModel.clearSelection()
            notExitOnBackPress = true
            return true
        }
        // если не нужно закрывать фрагмент (только если ничего не выбирали) то
        // при первом нажатии сфокусируемся на всем оборудовании
        if (notExitOnBackPress) {
            zoomAllEquipment()
            notExitOnBackPress = false
            return true
        }
        return false
    }


    override fun onDestroyView() {
        logger.log("onDestroyView")

        super.onDestroyView()
        // The wrapper drops the map and its listener, and TabMapImpl is disposed, so late
        // callbacks cannot reach a destroyed map.
        cameraUpdateWrapper.setMap(null)
        cameraUpdateWrapper.errorListener = null
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetListener)
        equipmentZoomTask.removeCallbacksAndMessages(null)
        tabMapImpl?.dispose()
        tabMapImpl = null
        // Reset so the next view's setMapSettings registers the equipment observers again; the
        // bottom nav bar is also restored.
        isEquipmentObserved = false
        parentFragment?.let {
            (it as MainTabsFragment).showBottomNavBar(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here; onCreateView makes a new map fragment for every view.
        mapFragment = null
    }

    companion object {

        const val TAG = "LiveMapFragment"
        const val LOCATION_GRANT_REQUEST_CODE = 100
        var LOCATION_PERMISSION_REQUEST_CODE = 1
        const val BOTTOM_PANEL_FRAGMENT = "bottom_panel_fragment"

        fun newInstance(mainModel: String?, mov_duration: Int): TabLiveMap {
            val arguments = Bundle()
            // The props are stored under "props", and propModel reads them back from the same key.
            arguments.putSerializable("props", TabMapViewModel.PropModel(mainModel, mov_duration))
            val fragment = TabLiveMap()
            fragment.arguments = arguments
            return fragment
        }
    }

    private val propModel: TabMapViewModel.PropModel
        get() = try {
            requireArguments().getSerializable("props") as TabMapViewModel.PropModel
        } catch (e: Exception) {
            TabMapViewModel.PropModel(TabMapViewModel.PropModel.MAP, -1)
        }
}
