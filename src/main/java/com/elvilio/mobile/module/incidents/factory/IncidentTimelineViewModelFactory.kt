/*
 * Builds the incident timeline view model from the current incident of a shared model, which
 * callers assign after injection.
 */
package com.elvilio.mobile.module.incidents.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.module.incidents.model.IncidentTimelineViewModel
import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel
import javax.inject.Inject

class IncidentTimelineViewModelFactory @Inject constructor(): ViewModelProvider.NewInstanceFactory() {

    var sharedModel: IncidentsSharedModel? = null

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // sharedModel and its currentIncident must be set before the provider calls create; if
        // either is null, requireNotNull throws IllegalArgumentException.
        return IncidentTimelineViewModel(requireNotNull(sharedModel?.currentIncident)) as T
    }
}
