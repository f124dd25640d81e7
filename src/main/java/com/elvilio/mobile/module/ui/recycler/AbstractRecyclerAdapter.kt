/*
 * Base RecyclerView adapter that binds each list element to an inflated item view through data
 * binding, as the one variable the subclass names. Each holder is also a LifecycleOwner whose
 * lifecycle follows the adapter callbacks: created on inflation, started on bind, resumed on
 * attach, paused on detach and stopped on recycle. Holders are kept until release, which destroys
 * them all and drops the click listener.
 */
package com.elvilio.mobile.module.ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractRecyclerAdapter<E> : RecyclerView.Adapter<AbstractRecyclerAdapter.BindingHolder>() {
    interface OnClickItemListener {
        fun onClickItem(adapter: AbstractRecyclerAdapter<*>, holder: BindingHolder, index: Int)
    }

    /**
     * setElements swaps this reference and does not copy the list passed in.
     */
    private var mElements: List<E> = ArrayList()
    /**
     * Holds every holder that was created, so release can send ON_DESTROY to each; only
     * destroyViewHolders clears it.
     */
    private val viewHolders: MutableList<BindingHolder> = ArrayList()
    private var onClickItemListener: AbstractRecyclerAdapter.OnClickItemListener? = null

    fun setOnClickItemListener(listener: AbstractRecyclerAdapter.OnClickItemListener?) {
        onClickItemListener = listener
    }

    @Synchronized
    open fun setElements(elements: List<E>) {
        mElements = elements
    }

    @Synchronized
    fun getElements(): List<E> {
        return mElements
    }

    /**
     * setElements alone does not redraw, so this also tells RecyclerView that the whole data set
     * changed.
     */
    open fun setElementsAndUpdate(elements: List<E>) {
        setElements(elements)
        notifyDataSetChanged()
    }

    @Synchronized
    fun getElement(position: Int): E? {
        // Returns null instead of throwing when the position is out of range, e.g. position 3 in a
        // 3-element list.
        return mElements.getOrNull(position)
    }

    abstract fun getItemLayoutId(): Int
    abstract fun getVariableId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val v = LayoutInflater.from(parent.context).inflate(getItemLayoutId(), parent, false)
        return BindingHolder(v).apply {
            viewHolders.add(this)
            // The holder's lifecycle starts at CREATED before any binding, and later callbacks
            // move it up or down from there.
            setLifecycleEvent(Lifecycle.Event.ON_CREATE)
        }
    }

    override fun onViewRecycled(holder: BindingHolder) {
        super.onViewRecycled(holder)
        holder.setLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onViewAttachedToWindow(holder: BindingHolder) {
        super.onViewAttachedToWindow(holder)
        holder.setLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onViewDetachedFromWindow(holder: BindingHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.setLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val model = mElements[position]
        // LiveData in the binding then observes with this holder's lifecycle rather than the
        // screen's.
        holder.binding?.setLifecycleOwner(holder)
        holder.setLifecycleEvent(Lifecycle.Event.ON_START)
        bind(model, holder, position)

        // Applies the bindings now, so the reused view shows the new model at once.
        holder.binding?.executePendingBindings()

        // A click handler is attached only if a listener is set at bind time, and it reports the
        // position from this bind.
        onClickItemListener?.let {
            holder.itemView.setOnClickListener { onClickItem(holder, position) }
        }
    }

    open fun bind(model: E, holder: BindingHolder, position: Int) {
        holder.binding?.setVariable(getVariableId(), model)
    }

    protected fun onClickItem(holder: BindingHolder, position: Int) {
        onClickItemListener?.let { listener ->
            listener.onClickItem(this, holder, position)
        }
    }

    override fun getItemCount(): Int {
        return mElements.size
    }

    class BindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {
        var binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        private val lifecycleRegistry = LifecycleRegistry(this)

        fun setLifecycleEvent(event: Lifecycle.Event) {
            lifecycleRegistry.handleLifecycleEvent(event)
        }

        override fun getLifecycle(): Lifecycle {
            return lifecycleRegistry
        }
    }

    private fun destroyViewHolders() {
        viewHolders.forEach {
            it.setLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
        viewHolders.clear()
    }

    open fun release() {
        destroyViewHolders()
        onClickItemListener = null
    }
}
