/*
 * Creates IncidentsFilterViewModel from a FilterModel that createArgs stores under the "filter"
 * key of the Bundle given to the constructor.
 */
package com.elvilio.mobile.module.incidents.factory

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.module.incidents.model.FilterModel
import com.elvilio.mobile.module.incidents.model.IncidentsFilterViewModel

class IncidentFilterViewModelFactory(val args: Bundle) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast throws if the Bundle has no "filter" entry or holds a value of another type
        // there.
        val filter = args.getSerializable("filter") as FilterModel
        return IncidentsFilterViewModel(filter) as T
    }

    companion object {
        fun createArgs(filter: FilterModel): Bundle {
            return bundleOf("filter" to filter)
        }
    }
}
