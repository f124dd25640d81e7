/*
 * Callback that receives the position of the item chosen in an autocomplete dropdown.
 */
package com.elvilio.mobile.module.equipment.create

interface AutoCompleteItemClickListener {

    fun onItemClick(index: Int)
}
