/*
 * Array adapter whose filter always hands back the whole values list, so a drop-down using it
 * never narrows its entries from typed or preset text.
 */
package com.elvilio.mobile.module.equipment.create

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class MaterialSpinnerAdapter<T>(context: Context, layout: Int, values: List<T>) : ArrayAdapter<T>(context, layout, values) {
    var values = values

    private val filterThatDoesNothing = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return FilterResults().apply {
                // Reads the values property on each run, so any list later assigned to it is what
                // gets returned.
                this.values = this@MaterialSpinnerAdapter.values
                this.count = this@MaterialSpinnerAdapter.values.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Ignores the results and only redraws the current items.
            this@MaterialSpinnerAdapter.notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return filterThatDoesNothing
    }
}
