/*
 * Dagger component that injects GeofenceDetailsFragment, built from the
 * GeofenceComponentDependencies provider and Module.
 */
package com.elvilio.mobile.module.geofence

import com.elvilio.mobile.module.geofence.details.GeofenceDetailsFragment
import dagger.Component

@Component(dependencies = [GeofenceComponentDependencies::class], modules = [Module::class])
interface GeofenceComponent {
    fun inject(fragment: GeofenceDetailsFragment)
}
