/*
 * Renders the equipment header card in a composed recycler view, binding a HeaderCardModel by
 * starting it and observing its equipment, badges, buttons and last-update LiveData with the
 * holder as lifecycle owner. Header and action-button clicks go to a listener held through a weak
 * reference, so the adapter does not keep it reachable. Edit and delete choices go to the optional
 * lambdas. The overflow button appears only when the model allows editing and opens a popup whose
 * delete entry is tinted and shown only when deleting is allowed.
 */
package com.elvilio.mobile.locate.screens.equipment.adapter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner

import com.elvilio.mobile.module.core.helper.ResourceProvider
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.details.header.HeaderCardModel
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2HeaderCardBinding
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel

import java.lang.ref.WeakReference

class HeaderAdapter(headerClickListener: HeaderAdapterClickListener? = null,
                    var editClickListener: (() -> Unit)? = null,
                    var deleteClickListener: (() -> Unit)? = null
) : ComposedRecyclerViewAdapter.SubAdapter() {

    class ViewHolder(itemView: View) : ComposedRecyclerViewAdapter.BindingHolder(itemView)
    /**
     * Every use calls get() and does nothing once the listener has been collected; a null
     * constructor argument behaves the same way.
     */
    private var headerClickListener: WeakReference<HeaderAdapterClickListener>
    /**
     * Colour applied to menu titles by markMenuItemAsRed. It is read from resources when the
     * adapter is built and can be replaced afterwards.
     */
    @ColorInt
    var accentColor: Int = ResourceProvider.getColor(R.color.colorAccent)

    init {
        this.headerClickListener = WeakReference(headerClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposedRecyclerViewAdapter.BindingHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.fragment_equipment_details2_header_card, parent, false))
    }
    override fun onBindViewHolder(model: RecyclerModel,
                                  holder: ComposedRecyclerViewAdapter.BindingHolder,
                                  position: Int) {
        // Both casts throw ClassCastException unless the composed adapter has matched this model
        // and holder through checkModelType and checkHolderType.
        val binding = holder.binding as FragmentEquipmentDetails2HeaderCardBinding
        val viewModel = model as HeaderCardModel
        viewModel.start()
        binding.more.visibility = if (viewModel.canEditEquipment) View.VISIBLE else View.GONE
        binding.more.setOnClickListener {
            showMenu(it, R.menu.equipment_more, viewModel)
        }
        binding.eqHeader.setOnClickListener {
            headerClickListener.get()?.onHeaderClick(viewModel.currentEquipment)
        }
        // If the listener is already gone at bind time, setClickListener is not called for this
        // bind.
        headerClickListener.get()?.let {
            binding.eqActions.setClickListener(it)
        }
        // The holder is cast to LifecycleOwner for all four observations, so LiveData delivers
        // updates to this card's views only while that lifecycle is active.
        viewModel.equipment.observe(holder as LifecycleOwner) {
            binding.eqHeader.setEquipment(it!!)
        }
        viewModel.badges.observe(holder) {
            binding.badges.setBadges(it!!)
        }
        viewModel.buttons.observe(holder) {
            binding.eqActions.setButtons(it!!)
        }
        viewModel.lastUpdate.observe(holder) {
            binding.eqActions.setLastUpdateTime(it)
        }
    }
    private fun markMenuItemAsRed(menuItem: MenuItem) {
        // The span covers the whole title, from 0 to s.length, so every character takes
        // accentColor.
        val s = SpannableString(menuItem.title)
        s.setSpan(ForegroundColorSpan(accentColor), 0, s.length, 0)
        menuItem.title = s
    }

    private fun showMenu(v: View, @MenuRes menuRes: Int, model: HeaderCardModel) {
        val popup = PopupMenu(v.context, v)
        popup.menuInflater.inflate(menuRes, popup.menu)
        // If the menu has no delete item, nothing is hidden or tinted. Otherwise delete shows only
        // when the model allows deleting.
        popup.menu.findItem(R.id.delete)?.let {
            // Visibility follows the model, but the tint is applied whether or not the item ends
            // up shown.
            it.isVisible = model.canDeleteEquipment
            markMenuItemAsRed(it)
        }

        // Returning true reports every click as handled, including ids other than edit and delete,
        // which do nothing.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.edit -> editClickListener?.invoke()
                R.id.delete -> deleteClickListener?.invoke()
            }
            true
        }
        popup.setOnDismissListener { }
        popup.show()
    }

    /*
    Check if this subadapter is appropriate to show model on this position
     */
    override fun checkModelType(model: RecyclerModel): Boolean {
        return model is HeaderCardModel
    }

    /*
    Check if exists holder is correspond to new holder type
     */
    override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder): Boolean {
        return holder is HeaderAdapter.ViewHolder
    }
}
