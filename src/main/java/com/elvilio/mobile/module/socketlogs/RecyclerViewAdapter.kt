/*
 * Shows logger messages in a RecyclerView, one row per message with its text and formatted time.
 * setItems swaps in a whole new list and redraws every row. Binding and counting read the list
 * under the same lock as the swap, so each read sees either the old list or the new one.
 */
package com.elvilio.mobile.module.socketlogs

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.core.logger.AppLogger.AppLoggerMessage

internal class RecyclerViewAdapter : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

	/**
	 * Replaced wholesale by setItems and never changed in place; the caller's list reference is
	 * stored as given.
	 */
	private var items = emptyList<AppLoggerMessage>()
	private var lockVariable = Any()


	@SuppressLint("NotifyDataSetChanged")
	fun setItems(items: List<AppLoggerMessage>) {
		synchronized(lockVariable) {
			this.items = items
		}
		// Runs outside the lock and rebinds every row, because no diff between the old and new
		// list is computed.
		notifyDataSetChanged()
	}


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view =
			LayoutInflater.from(parent.context).inflate(R.layout.fragment_socket_connection_logs_item, parent, false)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = synchronized(lockVariable) {
			// getOrNull skips binding instead of throwing when position is past the end, e.g.
			// position 5 after a swap to a 3-item list.
			items.getOrNull(position)
		}
		item?.let {
			holder.setModel(it)
		}

	}

	override fun getItemCount(): Int = synchronized(lockVariable) {
		items.size
	}


	internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		var message: TextView = itemView.findViewById(R.id.message)
		var time: TextView = itemView.findViewById(R.id.time)

		fun setModel(model: AppLoggerMessage) {
			message.text = model.message
			time.text = HelperDate.timeFormatBasedOn(model.time)
		}

	}


}
