/*
 * Lets a host learn when the fragment's search field gains or loses focus.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.fragment

interface MapSelectFragmentFocusListener {
    fun onSearchFocusChange(fragment: MapSelectFragment, isFocused: Boolean)
}
