/*
 * Shows the live map's display settings: four map-type tiles and six on/off switches, all backed
 * by a view model built through a Dagger component. A tap on a tile or a switch calls a view-model
 * setter. The view model's LiveData values flow back through observers, which set each switch and
 * highlight the chosen tile. A loading flag swaps a progress view for the settings scroll view.
 * Injection in onCreate must come before anything reads viewModel, and the lookup maps live only
 * from onViewCreated to onDestroyView.
 */
package com.elvilio.mobile.module.livemap.tabSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.elvilio.mobile.module.core.etc.BaseFragment
import com.elvilio.mobile.module.core.logger.AnalyticsLogger
import com.elvilio.mobile.module.livemap.R
import com.elvilio.mobile.module.livemap.di.DaggerLivemapComponent
import com.elvilio.mobile.module.livemap.di.LivemapComponentComponentDependencies
import com.dravilin.signin.findComponentDependenciesProvider
import java.util.WeakHashMap
import javax.inject.Inject

class TabMapSettings : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    companion object {

        /**
         * The bundle is empty, and nothing here reads fragment arguments.
         */
        fun newInstance(): TabMapSettings {
            val bundle = Bundle()
            val fragment = TabMapSettings()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned by inject() in onCreate, and read the first time viewModel is accessed.
     */
    @Inject
    lateinit var viewModelFactory: TabMapSettingsViewModel.Factory

    /**
     * The viewModels delegate is lazy, so the factory is first used on first access, which happens
     * in onViewCreated after injection.
     */
    val viewModel: TabMapSettingsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the factory is set before any later lifecycle
        // code can reach viewModel. The cast throws ClassCastException if the provider returns
        // some other type for this key.
        DaggerLivemapComponent.builder()
            .livemapComponentComponentDependencies(
                findComponentDependenciesProvider().get(LivemapComponentComponentDependencies::class.java) as LivemapComponentComponentDependencies
            ).build().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The elvis form logs the screen only when savedInstanceState is null. That is the first
        // creation, not a recreation from saved state.
        savedInstanceState ?: AnalyticsLogger.setScreen(this, "Map settings")
        return inflater.inflate(R.layout.fragment_tab_map_settings, container, false)
    }

    lateinit var terrainImg: ImageView
    lateinit var satelliteImg: ImageView
    lateinit var normalImg: ImageView
    lateinit var hybridImg: ImageView
    lateinit var terrainText: TextView
    lateinit var satelliteText: TextView
    lateinit var normalText: TextView
    lateinit var hybridText: TextView

    lateinit var satelliteBtn: View
    lateinit var normalBtn: View
    lateinit var hybridBtn: View
    lateinit var terrainBtn: View
    /**
     * These maps link the map-type names used with setMapType to their tile views, for
     * updateMapTypeUI. A name that is not present gives null.
     */
    lateinit var mapTypesImages: WeakHashMap<String, ImageView>
    lateinit var mapTypesTexts: WeakHashMap<String, TextView>
    /**
     * These hold the currently highlighted tile. They are null until mapType first emits.
     */
    var selectedMapImage: ImageView? = null
    var selectedMapText: TextView? = null

    lateinit var showMyLocationSwitch: Switch
    lateinit var showGeofencesSwitch: Switch
    lateinit var showEquipmentLabelsSwitch: Switch
    lateinit var showLandmarksSwitch: Switch
    lateinit var showLandmarksLabelsSwitch: Switch
    lateinit var showTrafficSwitch: Switch
    lateinit var toolbar: Toolbar

    lateinit var scrollView: View
    lateinit var loadingView: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingView = view.findViewById(R.id.loading)
        scrollView = view.findViewById(R.id.scrollView)
        satelliteBtn = view.findViewById(R.id.map_type_satellite_btn)
        satelliteImg = view.findViewById(R.id.map_type_satellite_img)
        satelliteText = view.findViewById(R.id.map_type_satellite_text)
        normalBtn = view.findViewById(R.id.map_type_normal_btn)
        normalImg = view.findViewById(R.id.map_type_normal_img)
        normalText = view.findViewById(R.id.map_type_normal_text)
        hybridBtn = view.findViewById(R.id.map_type_hybrid_btn)
        hybridImg = view.findViewById(R.id.map_type_hybrid_img)
        hybridText = view.findViewById(R.id.map_type_hybrid_text)
        terrainBtn = view.findViewById(R.id.map_type_terrain_btn)
        terrainImg = view.findViewById(R.id.map_type_terrain_img)
        terrainText = view.findViewById(R.id.map_type_terrain_text)

        // The keys must match exactly the strings passed to setMapType and emitted by mapType, or
        // no tile is highlighted.
        mapTypesImages = WeakHashMap()
        mapTypesImages["normal"] = normalImg
        mapTypesImages["terrain"] = terrainImg
        mapTypesImages["satellite"] = satelliteImg
        mapTypesImages["hybrid"] = hybridImg

        mapTypesTexts = WeakHashMap()
        mapTypesTexts["normal"] = normalText
        mapTypesTexts["terrain"] = terrainText
        mapTypesTexts["satellite"] = satelliteText
        mapTypesTexts["hybrid"] = hybridText

        terrainBtn.setOnClickListener { viewModel.setMapType("terrain") }
        satelliteBtn.setOnClickListener { viewModel.setMapType("satellite") }
        normalBtn.setOnClickListener { viewModel.setMapType("normal") }
        hybridBtn.setOnClickListener { viewModel.setMapType("hybrid") }

        // viewLifecycleOwner ties each observer to the view, so updates stop once the view is
        // destroyed.
        viewModel.mapType.observe(viewLifecycleOwner) { type ->
            updateMapTypeUI(type)
        }

        showEquipmentLabelsSwitch = view.findViewById(R.id.show_equipment_labels_switch)
        // LiveData delivers values only once the view lifecycle is started, which is after this
        // method has attached the listener. Setting isChecked to a new value therefore fires
        // onCheckedChanged, which passes the same value back to setShowEquipmentLabels. The same
        // applies to every switch.
        viewModel.showEquipmentLabels.observe(viewLifecycleOwner) { value ->
            showEquipmentLabelsSwitch.isChecked = value
        }
        showEquipmentLabelsSwitch.setOnCheckedChangeListener(this)

        showLandmarksSwitch = view.findViewById(R.id.show_landmarks_switch)
        viewModel.showLandmarks.observe(viewLifecycleOwner) { value ->
            showLandmarksSwitch.isChecked = value
        }
        showLandmarksSwitch.setOnCheckedChangeListener(this)

        showLandmarksLabelsSwitch = view.findViewById(R.id.show_landmarks_labels_switch)
        viewModel.showLandmarksLabels.observe(viewLifecycleOwner) { value ->
            showLandmarksLabelsSwitch.isChecked = value
        }
        showLandmarksLabelsSwitch.setOnCheckedChangeListener(this)

        showGeofencesSwitch = view.findViewById(R.id.show_geofences_switch)
        viewModel.showGeofences.observe(viewLifecycleOwner) { value ->
            showGeofencesSwitch.isChecked = value
        }
        showGeofencesSwitch.setOnCheckedChangeListener(this)

        showMyLocationSwitch = view.findViewById(R.id.show_my_location_switch)
        viewModel.showMyLocation.observe(viewLifecycleOwner) { value ->
            showMyLocationSwitch.isChecked = value
        }
        showMyLocationSwitch.setOnCheckedChangeListener(this)

        toolbar = view.findViewById(R.id.toolbar)
        // The toolbar's navigation icon acts like the system back button.
        toolbar.setNavigationOnClickListener(this::onBackClick)

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            onLoadingChange(loading)
        }

        // This switch attaches its listener before observing. The earlier switches do it the other
        // way round, but delivery happens later either way, so they all behave the same.
        showTrafficSwitch = view.findViewById(R.id.show_traffic)
        showTrafficSwitch.setOnCheckedChangeListener(this)
        viewModel.showTraffic.observe(viewLifecycleOwner) { showTrafficSwitch.isChecked = it }
    }

    private fun onLoadingChange(loading: Boolean) {
        // Exactly one of the progress view and the settings content is visible at a time.
        loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        scrollView.visibility = if (loading) View.GONE else View.VISIBLE
    }

    fun onBackClick(v: View) {
        requireActivity().onBackPressed()
    }


    // Resets the previously highlighted map type, then highlights the selected one
    private fun updateMapTypeUI(mapType: String) {
        // The old tile's text returns to colorPrimaryDark only when a tile was highlighted before.
        // For example, going from "normal" to "satellite" removes normal's border and darkens its
        // text, then gives satellite the active border and colorPrimary text.
        selectedMapImage?.let {
            it.background = null
            selectedMapText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
        }
        // With an unknown type, the lookup gives null and nothing is highlighted, while the old
        // highlight has already been removed.
        selectedMapImage = mapTypesImages[mapType]
        selectedMapImage?.setBackgroundResource(R.drawable.active_border_around)

        selectedMapText = mapTypesTexts[mapType]
        selectedMapText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Switches are told apart by view id, so one listener serves all six. An id that is not
        // listed is ignored.
        when (compoundButton.id) {
            R.id.show_equipment_labels_switch -> viewModel.setShowEquipmentLabels(isChecked)
            R.id.show_landmarks_labels_switch -> viewModel.setShowLandmarksLabels(isChecked)
            R.id.show_landmarks_switch -> viewModel.setShowLandmarks(isChecked)
            R.id.show_geofences_switch -> viewModel.setShowGeofences(isChecked)
            R.id.show_my_location_switch -> viewModel.setShowMyLocation(isChecked)
            R.id.show_traffic -> viewModel.setShowTraffic(isChecked)
        }
    }

    override fun onDestroyView() {
        // Clearing drops the map entries that point at the destroyed views. The next onViewCreated
        // builds fresh maps.
        mapTypesTexts.clear()
        mapTypesImages.clear()
        super.onDestroyView()
    }
}
