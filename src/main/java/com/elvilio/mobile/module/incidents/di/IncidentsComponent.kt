/*
 * Dagger component for the incidents screens. It fills the injected fields of five fragments and
 * of the shared model. Its bindings come from the empty Module and from the repositories and
 * router exposed by IncidentsComponentDependencies.
 */
package com.elvilio.mobile.module.incidents.di

import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel
import com.elvilio.mobile.module.incidents.ui.IncidentDetailsFragment
import com.elvilio.mobile.module.incidents.ui.IncidentPointInfoFragment
import com.elvilio.mobile.module.incidents.ui.IncidentTimelineFragment
import com.elvilio.mobile.module.incidents.ui.IncidentsFilterFragment
import com.elvilio.mobile.module.incidents.ui.IncidentsFragment
import dagger.Component

@Component(
    modules = [Module::class],
    dependencies = [IncidentsComponentDependencies::class]
)
interface IncidentsComponent {
    fun inject(fragment: IncidentsFragment)
    fun inject(fragment: IncidentPointInfoFragment)
    fun inject(fragment: IncidentTimelineFragment)
    fun inject(fragment: IncidentDetailsFragment)
    fun inject(fragment: IncidentsFilterFragment)
    /**
     * The model is not a fragment, so its holder calls this to get the same graph's repositories.
     */
    fun inject(model: IncidentsSharedModel)
}
