/*
 * Feeds the event player's pager from a copied list of items. It builds one event fragment per
 * position from that item's event id and gives each page the shared listener. Only the current
 * page is resumed.
 */
package com.elvilio.mobile.module.history.equipment.player

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.elvilio.mobile.module.history.equipment.interfaces.EventFragmentListener
import com.elvilio.mobile.module.history.equipment.model.EventModel
import com.elvilio.mobile.module.history.equipment.model.ListItem

class PlayerPagerAdapter(fm: FragmentManager,
                         val listener: EventFragmentListener
): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var itemList = mutableListOf<ListItem>()

    fun getItems(): List<ListItem> {
        return itemList
    }

    fun setItems(list: List<ListItem>) {
        itemList.clear()
        itemList.addAll(list)
    }

    /**
     * super may return a fragment the FragmentManager already holds rather than one from getItem.
     * Setting the listener here covers both new and restored pages.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as EquipmentHistoryPlayerEventFragment
        fragment.setEventFragmentListener(listener)
        return fragment
    }

    /**
     * Every item must be an EventModel; any other ListItem type throws ClassCastException here.
     */
    override fun getItem(position: Int): Fragment {
        return EquipmentHistoryPlayerEventFragment.newInstance((itemList[position] as EventModel).id)
    }

    override fun getCount(): Int {
        return itemList.size
    }
}
