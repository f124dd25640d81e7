/*
 * Renders the address card in a composed recycler list. Binding starts the model and observes its
 * loading, address, error and position-changed live data, with the holder as lifecycle owner, and
 * pushes each value into the address view. Reload taps go to the model; share, map and direction
 * taps go to a weakly held listener.
 */
package com.elvilio.mobile.locate.screens.equipment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2AddressCardBinding
import com.elvilio.mobile.module.equipment.details.address.AddressCardModel
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter.BindingHolder
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter.SubAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel
import com.elvilio.mobile.module.ui.view.EquipmentAddress.OnActionsListener
import java.lang.ref.WeakReference

class AddressCardAdapter(listener: AddressCardAdapterListener) : SubAdapter() {
    /**
     * A weak reference keeps the adapter from holding the listener alive. get() returns null once
     * the listener is collected.
     */
    private var listener = WeakReference(listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.fragment_equipment_details2_address_card, parent, false
            )
        // The layout is inflated without attaching it to the parent, because the recycler adds the
        // item view itself.
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(
        model: RecyclerModel,
        holder: BindingHolder, position: Int
    ) {
        // The casts succeed only for an AddressCardModel and a holder that is a LifecycleOwner;
        // anything else throws ClassCastException.
        val binding = holder.binding as FragmentEquipmentDetails2AddressCardBinding
        val dataModel = model as AddressCardModel
        val owner = holder as LifecycleOwner
        // Observers are tied to the holder's lifecycle, so LiveData drops them when that lifecycle
        // is destroyed.
        dataModel.start()
        // A null loading value throws at the !!, and so does a null from livePositionChanged
        // below.
        dataModel.liveLoading.observe(owner) { aBoolean ->
            binding.eqAddress.setLoading(aBoolean!!)
        }
        dataModel.liveAddress.observe(owner) { address ->
            binding.eqAddress.setAddress(
                address
            )
        }
        dataModel.error.observe(owner) { errorResource ->
            binding.eqAddress.setError(errorResource)
        }
        dataModel.livePositionChanged.observe(owner) { enable ->
            binding.eqAddress.setAddressInvalidate(
                enable!!
            )
        }
        binding.eqAddress.setOnActionsListener(createAddressListener(dataModel))
    }

    override fun checkModelType(model: RecyclerModel): Boolean {
        return model is AddressCardModel
    }

    override fun checkHolderType(holder: BindingHolder): Boolean {
        return holder is ViewHolder
    }

    fun createAddressListener(model: AddressCardModel): OnActionsListener {
        return object : OnActionsListener {
            override fun onClickShareAddress() {
                val listener = this@AddressCardAdapter.listener.get()
                // If the listener has been collected, the tap is silently ignored.
                listener?.addressCardShare(model)
            }

            override fun onClickReloadAddress() {
                // Reload goes straight to the model, so it still works after the weak listener is
                // gone.
                model.fetchAddress()
            }

            override fun onClickOpenOnMap() {
                val listener = this@AddressCardAdapter.listener.get()
                listener?.addressCardOpenMap(model)
            }

            override fun onClickDirections() {
                val listener = this@AddressCardAdapter.listener.get()
                listener?.addressCardDirection(model)
            }
        }
    }

    class ViewHolder(itemView: View) : BindingHolder(itemView)
}
