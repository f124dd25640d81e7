/*
 * Shows an electric-locks card inside a composed RecyclerView. On bind, the card model is started
 * and its LiveData is observed to toggle the error and loading views and to rebuild one data-bound
 * row per lock item. Row clicks go through a shared action listener, which asks the dialog
 * delegate for confirmation before activating the lock. Activation notifications and errors are
 * forwarded to the same delegate.
 */
package com.elvilio.mobile.locate.screens.equipment.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LifecycleOwner
import com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel
import com.elvilio.mobile.module.equipment.R
import com.elvilio.mobile.module.equipment.databinding.FragmentEquipmentDetails2ElectriclocksCardBinding
import com.elvilio.mobile.module.ui.recycler.ComposedRecyclerViewAdapter
import com.elvilio.mobile.module.ui.recycler.RecyclerModel
import java.lang.ref.WeakReference

class ElectricLocksAdapter(dialogsDelegate: ElectricLocksAdapterDialogDelegate) :
    ComposedRecyclerViewAdapter.SubAdapter() {

    /**
     * Held weakly so the adapter doesn't keep the delegate reachable; once it is collected, get()
     * yields null and confirmations, notifications and errors are dropped without a call.
     */
    private val dialogsDelegate = WeakReference(dialogsDelegate)

    class ViewHolder(itemView: View): ComposedRecyclerViewAdapter.BindingHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposedRecyclerViewAdapter.BindingHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_equipment_details2_electriclocks_card, parent, false)
        return ViewHolder(v)
    }

    fun renderItems(
        viewGroup: ViewGroup,
        entries: List<ElectricLocksCardModel.ItemModel>,
        actions: ElectricLockItemActions
    ) {
        // Clearing first makes each items emission replace the rows: a list of 3 followed by a
        // list of 2 leaves 2 rows, not 5.
        viewGroup.removeAllViews()
        val inflater = viewGroup.context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (item in entries) {
            // attachToRoot is true, so each inflated row is appended to viewGroup in list order;
            // the returned binding is used only to set its variables.
            val viewBinding: ViewDataBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_equipment_details2_electriclocks_card_item,
                viewGroup, true
            )
            viewBinding.setVariable(BR.vm, item)
            viewBinding.setVariable(BR.actions, actions)
        }
    }

    fun createActionsListener(viewModel: ElectricLocksCardModel): ElectricLockItemActions {
        return object: ElectricLockItemActions {
            override fun onItemClick(item: ElectricLocksCardModel.ItemModel) {
                // Lock is activated only after the user confirms the dialog
                dialogsDelegate.get()?.electricLocksAsk(item) {
                    viewModel.activate(item)
                }
            }
        }
    }

    override fun onBindViewHolder(
        model: RecyclerModel,
        holder: ComposedRecyclerViewAdapter.BindingHolder,
        position: Int
    ) {
        val binding = holder.binding as FragmentEquipmentDetails2ElectriclocksCardBinding
        val viewModel = model as ElectricLocksCardModel
        // The holder must be a LifecycleOwner or this cast throws; every observer below is scoped
        // to its lifecycle.
        val viewLifecycleOwner = holder as LifecycleOwner
        // One listener per bind, shared by all rows built by later items emissions.
        val actions = createActionsListener(viewModel)

        viewModel.start()
        viewModel.activationNotification.observe(viewLifecycleOwner) {
            // Null values are skipped, so the delegate only receives actual resource ids.
            it?.let {
                dialogsDelegate.get()?.electricLocksNotification(it)
            }
        }

        viewModel.activationError.observe(viewLifecycleOwner) {
            it?.let {
                dialogsDelegate.get()?.electricLocksError(it)
            }
        }

        viewModel.items.observe(viewLifecycleOwner) {
            renderItems(binding.container, it, actions)
        }

        viewModel.isError.observe(viewLifecycleOwner) {
            binding.error.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.errorText.observe(viewLifecycleOwner) {
            binding.error.visibility = if (it != null) View.VISIBLE else View.GONE
            it?.let {
                binding.errorText.setText(it)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loading.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding.reload.setOnClickListener {
            viewModel.reload()
        }
    }

    /**
     * Together with checkHolderType, this tells the composed adapter that this sub-adapter handles
     * only ElectricLocksCardModel and its own ViewHolder.
     */
    override fun checkModelType(model: RecyclerModel): Boolean {
        return model is ElectricLocksCardModel
    }

    override fun checkHolderType(holder: ComposedRecyclerViewAdapter.BindingHolder): Boolean {
        return holder is ViewHolder
    }

}
