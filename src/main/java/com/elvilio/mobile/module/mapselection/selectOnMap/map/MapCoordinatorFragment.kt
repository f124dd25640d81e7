/*
 * Lets a map coordinator reach a fragment's view lifecycle owner, child fragment manager and
 * nullable binding without depending on a concrete fragment class.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap.map

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.elvilio.mobile.module.mapselection.databinding.MapSelectFragmentBinding

interface MapCoordinatorFragment {
    fun getViewLifecycleOwner(): LifecycleOwner
    fun getChildFragmentManager(): FragmentManager
    val binding: MapSelectFragmentBinding?
}
