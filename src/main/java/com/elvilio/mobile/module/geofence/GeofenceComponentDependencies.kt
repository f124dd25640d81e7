/*
 * Dependencies the geofence component takes from outside, supplying the GeofencesRepository used
 * by the details view model.
 */
package com.elvilio.mobile.module.geofence

import com.elvilio.mobile.module.data.repository.GeofencesRepository
import com.dravilin.signin.ComponentDependencies

interface GeofenceComponentDependencies : ComponentDependencies {

    fun provideGeofencesRepository(): GeofencesRepository

}
