/*
 * A compound view that inflates an address panel and passes its four button taps to an
 * OnActionsListener. bindModel subscribes to the loading, address, error and position-changed
 * LiveData of a BaseAddressViewModel. Each value goes to a setter that rewrites the address text
 * or toggles which buttons are enabled. Loading disables all four buttons, an address enables them
 * all, and a non-empty error enables all but share. The invalidation state shows or hides the
 * refresh button and the badge together.
 */
package com.elvilio.mobile.module.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.elvilio.mobile.module.core.models.vm.BaseAddressViewModel
import com.elvilio.mobile.module.ui.R

class EquipmentAddress(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  interface OnActionsListener {
    fun onClickReloadAddress()
    fun onClickShareAddress()
    fun onClickOpenOnMap()
    fun onClickDirections()
  }

  /**
   * Stays null until setOnActionsListener or bindModel runs, so taps before that are dropped by
   * the safe calls below.
   */
  private var listener: OnActionsListener? = null

  /**
   * These views are assigned in initComponent, which runs from init, so they are set before any
   * public method can be called.
   */
  private lateinit var addressText: TextView
  private lateinit var addressInvalidate: BadgeView
  private lateinit var shareBtn: View
  private lateinit var refreshBtn: View
  private lateinit var openOnMapBtn: View
  private lateinit var directionsButton: View


  fun setOnActionsListener(listener: OnActionsListener) {
    this.listener = listener
  }

  init {
    initComponent()
  }

  private fun initComponent() {
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Passing this as the root attaches the inflated children to this view, so the findViewById
    // calls below can find them.
    layoutInflater.inflate(R.layout.fragment_equipment_details_address, this)
    addressText = findViewById(R.id.eq_address_text)
    addressInvalidate = findViewById(R.id.eq_address_invalidate)
    shareBtn = findViewById(R.id.btn_share)
    refreshBtn = findViewById(R.id.btn_refresh)
    openOnMapBtn = findViewById(R.id.btn_open_on_map)
    directionsButton = findViewById(R.id.btn_directions)

    shareBtn.setOnClickListener { onClickShare() }
    refreshBtn.setOnClickListener { onRefresh() }
    openOnMapBtn.setOnClickListener { onClickOpenOnMap() }
    directionsButton.setOnClickListener { onClickDirections() }
  }

  fun bindModel(lifecycleOwner: LifecycleOwner, addressViewModel: BaseAddressViewModel, listener: OnActionsListener) {
    // Each observer is tied to lifecycleOwner, so updates stop when that owner is destroyed.
    addressViewModel.getLoading().observe(lifecycleOwner) { isLoading -> setLoading(isLoading) }
    addressViewModel.getAddress().observe(lifecycleOwner) { address -> setAddress(address) }
    addressViewModel.error.observe(lifecycleOwner) { error -> setError(error) }
    addressViewModel.getPositionChanged().observe(lifecycleOwner) { positionChanged -> setAddressInvalidate(positionChanged) }
    setOnActionsListener(listener)
  }

  fun showInvalidate() {
    refreshBtn.visibility = View.VISIBLE
    addressInvalidate.visibility = View.VISIBLE
  }

  fun hideInvalidate() {
    refreshBtn.visibility = View.GONE
    addressInvalidate.visibility = View.GONE
  }

  /**
   * Only true overwrites the text; false leaves the old text for setAddress or setError to
   * replace.
   */
  fun setLoading(isLoading: Boolean) {
    if (isLoading) addressText.text = context.getString(R.string.loading)

    openOnMapBtn.isEnabled = !isLoading
    refreshBtn.isEnabled = !isLoading
    shareBtn.isEnabled = !isLoading
    directionsButton.isEnabled = !isLoading
  }

  fun setLoading() {
    setLoading(true)
  }

  fun setError(error: String?) {
    // A null or empty error is ignored, so it never clears a loading or address state. Share stays
    // disabled because the text now shows the error, not an address.
    if (!error.isNullOrEmpty()) {
      addressText.text = error
      openOnMapBtn.isEnabled = true
      refreshBtn.isEnabled = true
      shareBtn.isEnabled = false
      directionsButton.isEnabled = true
    }
  }

  /**
   * This changes only the map button. A later setAddress or setError enables it again whatever the
   * coordinates.
   */
  fun setPosition(lat: Double?, lng: Double?) {
    openOnMapBtn.isEnabled = lat != null && lng != null
  }

  fun setAddress(address: String?) {
    // A null address clears the text but still enables every button.
    addressText.text = address
    openOnMapBtn.isEnabled = true
    refreshBtn.isEnabled = true
    shareBtn.isEnabled = true
    directionsButton.isEnabled = true
  }

  fun setAddressInvalidate(isInvalid: Boolean) {
    if (isInvalid) showInvalidate() else hideInvalidate()
  }

  private fun onRefresh() {
    listener?.onClickReloadAddress()
  }

  fun onClickShare() {
    listener?.onClickShareAddress()
  }

  fun onClickOpenOnMap() {
    listener?.onClickOpenOnMap()
  }

  fun onClickDirections() {
    listener?.onClickDirections()
  }
}
