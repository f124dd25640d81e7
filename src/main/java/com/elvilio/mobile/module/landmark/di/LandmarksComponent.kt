/*
 * Dagger graph that fills the injected fields of five landmark screens: delete, details, edit,
 * pick-on-map and marker-color dialog. Each screen has its own inject overload, and a screen must
 * call it before using any injected field.
 */
package com.elvilio.mobile.module.landmark.di

import com.elvilio.mobile.module.landmark.deleting.DeleteLandmarkFragment
import com.elvilio.mobile.module.landmark.details.LandmarkDetailsFragment
import com.elvilio.mobile.module.landmark.edit.LandmarkEditFragment
import com.elvilio.mobile.module.landmark.edit.map.SelectOnMapLandmarkFragment
import com.elvilio.mobile.module.landmark.edit.marker.MarkerColorDialogFragment
import dagger.Component

/**
 * Module supplies MarkerRepository. The router and the other repositories come from the
 * LandmarksComponentDependencies instance, which must be handed to the generated builder or
 * factory when the component is built.
 */
@Component(
    dependencies = [LandmarksComponentDependencies::class],
    modules = [Module::class]
)
interface LandmarksComponent {
    fun inject(target: DeleteLandmarkFragment)

    fun inject(target: LandmarkDetailsFragment)

    fun inject(target: LandmarkEditFragment)

    fun inject(target: SelectOnMapLandmarkFragment)

    fun inject(target: MarkerColorDialogFragment)
}
