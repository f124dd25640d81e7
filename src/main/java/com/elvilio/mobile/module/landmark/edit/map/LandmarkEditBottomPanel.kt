/*
 * Slides the landmark summary panel in and out by changing its root view's translationY, and
 * reports each hide or show request through togglePanelCallback so the owner can move other
 * controls with it. Construction posts a height measurement for after layout and then hides the
 * panel at once. From then on, update() either binds the address and radius and shows the panel,
 * or hides it when the model has no position. After clear() drops the binding, the panel view is
 * no longer touched, because every view access goes through the nullable binding.
 */
package com.elvilio.mobile.module.landmark.edit.map

import android.view.View
import com.elvilio.mobile.module.core.extentions.dp
import com.elvilio.mobile.module.core.helper.DistanceFormatter
import com.elvilio.mobile.module.core.helper.HelperFormat
import com.elvilio.mobile.module.landmark.databinding.SelectOnMapLandmarkFragmentBinding
import com.elvilio.mobile.module.landmark.edit.map.model.LandmarkViewModel

/**
 * Business logic which helps to show/hide bottom panel in [SelectOnMapLandmarkFragment]
 */
class LandmarkEditBottomPanel(
    var mainBinding: SelectOnMapLandmarkFragmentBinding?,
    private val distanceFormatter: DistanceFormatter = HelperFormat.distance(),
    val togglePanelCallback: (isShown: Boolean, mapPaddingBottom: Float, animated: Boolean) -> Unit
) {
    /**
     * Set to true by hidePanel and back to false only when showPanel actually moves the panel; the
     * posted measurement reads it to tell the callback whether the panel is shown.
     */
    var isHidden = false
    /**
     * Stays 0 until the posted measurement runs, so callbacks fired before the first layout pass
     * report a height of 0.
     */
    var bottomPanelHeight: Float = 0f

    init {
        getRootView()?.let {
            // post defers the read until after layout, when height is known; by then the hidePanel
            // call below has already set isHidden, so the callback reports hidden unless update()
            // has shown the panel in between.
            it.post {
                bottomPanelHeight = getRootView()?.height?.toFloat() ?: 0f
                togglePanelCallback(!isHidden, bottomPanelHeight, false)
            }
        }
        hidePanel()
    }

    private fun getRootView(): View? = mainBinding?.bottomPanel?.root

    /**
     * The hide offset is a fixed 200 dp, independent of the measured bottomPanelHeight.
     */
    private fun getPanelHeight() = 200.dp

    private fun formatPosition(lat: Double?, lng: Double?): String? {
        if (lat != null && lng != null) return HelperFormat.formatLatLng(lat, lng)
        return null
    }


    private fun bindModel(item: LandmarkViewModel) {
        mainBinding?.bottomPanel?.apply {
            // When address is null, for example after setPosition clears it while geocoding is
            // running, the text falls back to the formatted coordinates, or null if either
            // coordinate is missing.
            this.address.text = item.address ?: formatPosition(item.lat, item.lng)
            this.radiusValue.text = distanceFormatter.format(item.radius)
        }
    }

    fun update(item: LandmarkViewModel?) {
        // A null model or one whose toLatLng() is null hides the panel with animation; otherwise
        // the fields are bound before the panel is shown.
        if (item == null || item.toLatLng() == null) hidePanel(true)
        else {
            bindModel(item)
            showPanel(true)
        }
    }

    private fun hidePanel(animated: Boolean = false) {
        val rootView = this.getRootView() ?: return
        val translationHeight = this.getPanelHeight().toFloat()

        if (animated) {
            rootView.animate()
                .translationY(translationHeight)
                .withEndAction {

                }
                .start()
        } else {
            rootView.translationY = translationHeight
        }
        // The callback fires even when the panel was already hidden, so the owner is re-notified
        // on every hide.
        this.togglePanelCallback(false, this.bottomPanelHeight, animated)
        isHidden = true
    }

    private fun showPanel(animated: Boolean = false) {
        val rootView = this.getRootView() ?: return
        // The callback is sent before the early return below, so the owner hears about the show
        // even when the panel is already in place.
        this.togglePanelCallback(true, this.bottomPanelHeight, animated)

        // A translationY of 0 means the panel is already fully shown; returning here leaves
        // isHidden unchanged.
        if (rootView.translationY == 0f) return

        if (animated) {
            rootView.animate()
                .translationY(0f)
                .start()
        } else {
            rootView.translationY = 0f
        }

        isHidden = false
    }

    /**
     * After this call, getRootView() and bindModel find no views, so later update() calls leave
     * the panel views alone.
     */
    fun clear() {
        mainBinding =  null
    }
}
