/*
 * Callbacks for clicks, selection and media-button presses on a ListItem.
 */
package com.elvilio.mobile.module.history.equipment.interfaces

import com.elvilio.mobile.module.history.equipment.model.ListItem

interface OnListItemListener {
    fun onClickListItem(item: ListItem)
    fun onSelectListItem(item: ListItem)
    fun onClickMediaButton(item: ListItem)
}
