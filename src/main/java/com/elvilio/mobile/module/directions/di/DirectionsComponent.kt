/*
 * Dagger component that injects the three directions fragments, taking DirectionsRepository from
 * Module and every other binding from DirectionsComponentDependencies, which must be supplied when
 * the component is built.
 */
package com.elvilio.mobile.module.directions.di

import com.elvilio.mobile.module.directions.routes.DirectionsRouteFragment
import com.elvilio.mobile.module.directions.selectOnMap.SelectOnMapFragment
import com.elvilio.mobile.module.directions.selectPoints.ComposeDirectionsFragment
import dagger.Component

@Component(modules = [Module::class], dependencies = [DirectionsComponentDependencies::class])
interface DirectionsComponent {

    fun inject(fragment: SelectOnMapFragment)

    fun inject(fragment: ComposeDirectionsFragment)

    fun inject(fragment: DirectionsRouteFragment)

}
