/*
 * Dagger component that takes its bindings from MapSelectionComponentDependencies and the empty
 * Module, and injects them into MapSelectFragment.
 */
package com.elvilio.mobile.module.mapselection.di

import com.elvilio.mobile.module.mapselection.selectOnMap.fragment.MapSelectFragment
import dagger.Component

@Component(dependencies = [MapSelectionComponentDependencies::class], modules = [Module::class])
interface MapSelectionComponent {

    fun inject(fragment: MapSelectFragment)
}
