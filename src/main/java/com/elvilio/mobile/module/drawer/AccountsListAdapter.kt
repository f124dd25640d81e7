/*
 * Lists accounts in a RecyclerView, marks the row whose id equals activeId as selected, and hands
 * row clicks to clickListener. Changing setItems or activeId does not notify the adapter, so the
 * caller must request a refresh before the rows update.
 */
package com.elvilio.mobile.module.drawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.data.entity.AccountEntity

class AccountsListAdapter(
        private val items : MutableList<AccountEntity> = mutableListOf(),
        val clickListener : OnAccountItemClickListener
    ) : RecyclerView.Adapter<AccountsListAdapter.MyViewHolder>() {

    /**
     * Compared with each item's id when a row is bound, and 0 until it is set.
     */
    var activeId = 0

    /**
     * Copies the entries into the adapter's own list, so later changes to the argument list don't
     * reach the rows.
     */
    fun setItems(items: List<AccountEntity>) {
        this.items.clear()
        this.items.addAll(items)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.drawer_account_item, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        val active = activeId == item.id
        holder.name.text = item.name
        holder.setSelected(active)
        // Holders are recycled, so the listener is set again on every bind and a click reports the
        // entity the row currently shows.
        holder.bind(item, clickListener)
    }

    override fun getItemCount() = items.size

    fun interface OnAccountItemClickListener {
        fun onAccountItemClick(item: AccountEntity)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var name: TextView = view.findViewById(R.id.account_name)

        fun setSelected(isActive: Boolean){
            this.itemView.isSelected = isActive
        }

        fun bind(item: AccountEntity, listener: OnAccountItemClickListener) {
            itemView.setOnClickListener {
                listener.onAccountItemClick(item)
            }
        }
    }
}
