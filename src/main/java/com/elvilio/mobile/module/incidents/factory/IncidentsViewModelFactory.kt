/*
 * Supplies incident list view models built on the injected incidents repository, creating one
 * whenever the view model provider asks for a new instance.
 */
package com.elvilio.mobile.module.incidents.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel
import com.elvilio.mobile.module.incidents.model.IncidentsViewModel
import javax.inject.Inject

class IncidentsViewModelFactory @Inject constructor(private val incidentsRepository: IncidentsRepository): ViewModelProvider.NewInstanceFactory() {

    var sharedModel: IncidentsSharedModel? = null

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass is requested, this returns an IncidentsViewModel on the same
        // injected repository, with an unchecked cast to T.
        return IncidentsViewModel(incidentsRepository) as T
    }

}
