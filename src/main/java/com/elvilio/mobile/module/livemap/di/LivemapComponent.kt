/*
 * Dagger component that injects the live map tab fragments and their panel and list fragments. It
 * takes its bindings from the dependency interface and the listed module. Each fragment type has
 * its own inject overload, and that overload fills the fragment's injected members. A fragment
 * must call its overload before it uses those members.
 */
package com.elvilio.mobile.module.livemap.di

import com.elvilio.mobile.module.livemap.MainTabsFragment
import com.elvilio.mobile.module.livemap.tabMap.TabLiveMap
import com.elvilio.mobile.module.livemap.tabMap.customlocation.CustomLocationPanelFragment
import com.elvilio.mobile.module.livemap.tabMap.mylocation.MyLocationPanelFragment
import com.elvilio.mobile.module.livemap.tabSearch.TabSearchFragment
import com.elvilio.mobile.module.livemap.tabSearch.equipment.EquipmentListFragment
import com.elvilio.mobile.module.livemap.tabSearch.geofence.GeofencesListFragment
import com.elvilio.mobile.module.livemap.tabSearch.landmark.LandmarksListFragment
import com.elvilio.mobile.module.livemap.tabSettings.TabMapSettings
import dagger.Component

/**
 * A component instance can only be built once an implementation of the dependency interface is
 * supplied.
 */
@Component(dependencies = [LivemapComponentComponentDependencies::class], modules = [Module::class])
interface LivemapComponent {
    fun inject(fragment: MainTabsFragment)
    fun inject(fragment: TabLiveMap)
    fun inject(fragment: TabMapSettings)
    fun inject(fragment: TabSearchFragment)
    fun inject(fragment: EquipmentListFragment)
    fun inject(fragment: GeofencesListFragment)
    fun inject(fragment: LandmarksListFragment)
    fun inject(fragment: MyLocationPanelFragment)
    fun inject(fragment: CustomLocationPanelFragment)
}
