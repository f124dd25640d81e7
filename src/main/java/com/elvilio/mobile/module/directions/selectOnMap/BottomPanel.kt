/*
 * Drives a bottom card that shows the selected map point. update fills the card and slides it in,
 * or slides it out when there is no point. While a point is shown, a single observer tracks that
 * point's live address and refreshes the subtitle. The binding and lifecycle owner are released by
 * clear, after which any call that needs the root view throws.
 */
package com.elvilio.mobile.module.directions.selectOnMap

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.elvilio.mobile.module.core.extentions.dp
import com.elvilio.mobile.module.directions.databinding.DirectionsSelectOnMapCardBinding
import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.PointItem
import com.elvilio.mobile.module.ui.HelperRoutes

class BottomPanel(
    directionIndex: Int,
    var binding: DirectionsSelectOnMapCardBinding?,
    var viewLifecycleOwner: LifecycleOwner?,
) {

    /**
     * Throws IllegalStateException once clear has nulled the binding.
     */
    fun getRootView() = checkNotNull(binding?.root)

    private fun requireContext() = getRootView().context

    /**
     * Resolved on first use and then kept, so the root view must be available at that time.
     */
    val icon by lazy { HelperRoutes.destinationDrawable(
        requireContext(), directionIndex) }

    /**
     * The panel is hidden by shifting it down 100 dp rather than changing its visibility.
     */
    val panelTranslation = 100.dp.toFloat()

    private var observedItem: PointItem? = null

    /**
     * The emitted value is ignored. The subtitle is reread from the item currently observed, so a
     * late emission for a replaced item has nothing to act on.
     */
    private val addressObserver = Observer<Any?> {
        observedItem?.let { binding?.subTitle?.text = it.subTitle }
    }

    private fun fillData(item: PointItem){
        binding?.let { binding ->
            viewLifecycleOwner?.let { viewLifecycleOwner ->

                binding.icon.setImageDrawable(icon)
                binding.title.text = item.name
                binding.subTitle.text = item.subTitle
                // Hides the title when the name is empty or just repeats the subtitle, to avoid
                // two identical lines.
                binding.title.visibility = if (item.name.isEmpty() || item.name == item.subTitle) View.GONE else View.VISIBLE
                // A single observer, tied to viewLifecycleOwner, follows the current item. The subtitle
                // is reread from item when the address changes.
                observedItem?.liveAddressString?.removeObserver(addressObserver)
                observedItem = item
                item.liveAddressString.observe(viewLifecycleOwner, addressObserver)
            }
        }
    }

    /**
     * A null item slides the panel out. Otherwise the panel is filled first and then slid in. If
     * the binding exists but the owner is gone, fillData does nothing but the panel still shows.
     */
    fun update(item: PointItem?){
        if(item == null) {
            hidePanel(true)
            return
        }
        fillData(item)
        showPanel(true)
    }

    /**
     * Without animation the offset is applied at once, for example to set the starting position.
     */
    private fun hidePanel(animate: Boolean = false){
        if(animate) {
            getRootView().animate()
                .translationY(panelTranslation)
                .withEndAction {
                }
                .start()
        }else
            getRootView().translationY = panelTranslation
    }

    private fun showPanel(animate: Boolean = false){
        if(animate) {
            getRootView().animate()
                .translationY(0f)
                .start()
        }else
            getRootView().translationY = 0f
    }

    fun clear(){
        binding = null
        viewLifecycleOwner = null
    }
}
