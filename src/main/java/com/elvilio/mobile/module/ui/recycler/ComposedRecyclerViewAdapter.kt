/*
 * Shows a mixed list in a RecyclerView by routing each item to one of several SubAdapters, and
 * gives every view holder its own lifecycle for data binding. setItems diffs the new list against
 * the current one, swaps it under a lock and dispatches the changes. getItemViewType then picks a
 * SubAdapter index for each item, and onCreateViewHolder and onBindViewHolder use that index to
 * delegate. Holders move up through CREATED, STARTED and RESUMED as they are bound and attached,
 * and back down on detach and recycling. Every created holder is kept until release() destroys it,
 * so release() has to be called once the list is no longer shown.
 */
package com.elvilio.mobile.module.ui.recycler

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class ComposedRecyclerViewAdapter(
    private var adapters: List<SubAdapter>
) : RecyclerView.Adapter<ComposedRecyclerViewAdapter.BindingHolder>() {

    private val locker = Object()

    /**
     * Current list. setItems replaces it whole and never edits it in place, and it is read and
     * written under locker.
     */
    private var _items: List<RecyclerModel> = listOf()
    /**
     * Every holder ever created is recorded here so release() can send ON_DESTROY to each one.
     * Only release() empties it.
     */
    private var viewHolder: MutableList<BindingHolder> = mutableListOf()

    init {
        // An empty list is rejected because getItemViewType falls back to index 0, which must
        // exist.
        if (adapters.isEmpty()) throw IllegalStateException("bindingViewControllers can't be empty")
    }

    /**
     * Supplies the callback that setItems uses. The default callback matches items by instance.
     */
    fun getDiffCallback(
        oldList: List<RecyclerModel>,
        newItems: List<RecyclerModel>
    ): DiffUtil.Callback {
        return DefaultDiffCallback(oldList, newItems)
    }

    fun setItems(items: List<RecyclerModel>) {
        // The diff is computed outside the lock, on the caller's thread, against the list that is
        // still in place.
        val diffCallback = getDiffCallback(_items, items)
        val result = DiffUtil.calculateDiff(diffCallback)
        synchronized(locker) {
            // The list is swapped before dispatching, so the counts and positions the RecyclerView
            // reads during the notifications already match the new list.
            _items = items
        }
        result.dispatchUpdatesTo(this)
    }

    /**
     * An out-of-range position gives null instead of throwing.
     */
    fun getItem(position: Int): RecyclerModel? {
        synchronized(locker) {
            return _items.getOrNull(position)
        }
    }

    private fun getBindingViewController(viewType: Int): SubAdapter? {
        return adapters[viewType]
    }

    // The view type is the index of the first sub adapter that accepts the model.
    override fun getItemViewType(position: Int): Int {
        // An out-of-range position, or a model that no sub adapter accepts, maps to 0, the first
        // sub adapter. Example: with adapters [A, B] and a model only B accepts, the loop returns
        // 1.
        val item = getItem(position) ?: return 0
        adapters.forEachIndexed { i, it ->
            if (it.checkModelType(item)) return i
        }
        return 0
    }

    override fun onBindViewHolder(
        holder: BindingHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base implementation forwards to the two-argument onBindViewHolder, so a bind with
        // payloads still does a full rebind.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val viewController = getBindingViewController(viewType)
            ?: throw IllegalStateException("Wrong view holder type: $viewType ")
        val holder = viewController.onCreateViewHolder(parent, viewType)
        viewHolder.add(holder)
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = getItem(position) ?: return
        val adapter = getBindingViewController(getItemViewType(position))
            ?: throw IllegalStateException("Controller not found")
        // The holder is made at least CREATED before it becomes the binding's lifecycleOwner, and
        // STARTED only after the sub adapter binds. LiveData observed by the layout therefore
        // starts delivering once the model is in place. executePendingBindings then applies the
        // values at once rather than on the next frame.
        holder.setLifecycleEvent(Lifecycle.Event.ON_CREATE)
        holder.binding?.lifecycleOwner = holder
        adapter.onBindViewHolder(item, holder, position)
        holder.setLifecycleEvent(Lifecycle.Event.ON_START)
        holder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        synchronized(locker) {
            return _items.size
        }
    }

    private fun getAdapter(holder: BindingHolder): SubAdapter? {
        // Returns the first sub adapter that claims the holder. If none does, the callers still
        // send the lifecycle event and skip only the sub adapter hook.
        return adapters.find { it.checkHolderType(holder) }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        // ON_STOP takes the holder back to CREATED, and a later bind moves it to STARTED again.
        holder.setLifecycleEvent(Lifecycle.Event.ON_STOP)
        getAdapter(holder)?.onViewRecycled(holder)
    }

    override fun onViewAttachedToWindow(holder: BindingHolder) {
        super.onViewAttachedToWindow(holder)
        // Attach and detach move the holder between RESUMED and STARTED.
        holder.setLifecycleEvent(Lifecycle.Event.ON_RESUME)
        getAdapter(holder)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindingHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.setLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        getAdapter(holder)?.onViewDetachedFromWindow(holder)
    }

    private fun onReleased(holder: BindingHolder) {
        // ON_DESTROY ends the holder's lifecycle, which removes the LiveData observers tied to it.
        holder.setLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        getAdapter(holder)?.onRelease(holder)
    }

    fun release() {
        viewHolder.forEach {
            onReleased(it)
        }
        // The list is cleared so a second release() does nothing.
        viewHolder.clear()
    }

    open class BindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {

        /**
         * Created on the first lifecycle event or the first getLifecycle call, with the holder as
         * its owner.
         */
        private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

        /**
         * Bound once from the item view. The adapter uses null-safe calls on it, so holders
         * without a binding still work.
         */
        var binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
            private set

        override fun getLifecycle(): Lifecycle {
            return lifecycleRegistry
        }

        fun setLifecycleEvent(event: Lifecycle.Event) {
            lifecycleRegistry.handleLifecycleEvent(event)
        }
    }

    class DefaultDiffCallback(
        private val oldList: List<RecyclerModel>,
        private val newList: List<RecyclerModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Two entries count as the same item only when both lists hold the very same instance.
            // Equal but distinct objects count as a removal plus an insertion.
            return oldList[oldItemPosition] === newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items that are the same instance are reported as unchanged, so no change
            // notification is sent for them.
            return true
        }
    }

    /**
     * checkModelType chooses the sub adapter for a model, and so its view type. checkHolderType
     * maps a holder back to its sub adapter for the recycle, attach, detach and release hooks,
     * which do nothing by default.
     */
    abstract class SubAdapter {

        abstract fun checkModelType(model: RecyclerModel): Boolean

        abstract fun checkHolderType(holder: BindingHolder): Boolean

        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder

        abstract fun onBindViewHolder(model: RecyclerModel, holder: BindingHolder, position: Int)

        open fun onViewRecycled(holder: BindingHolder) {}

        open fun onViewAttachedToWindow(holder: BindingHolder) {}

        open fun onViewDetachedFromWindow(holder: BindingHolder) {}

        open fun onRelease(holder: BindingHolder) {}
    }
}
