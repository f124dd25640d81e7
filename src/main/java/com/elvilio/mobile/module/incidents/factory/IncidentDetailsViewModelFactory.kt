/*
 * Builds IncidentDetailsViewModel from the injected repositories and an incident id carried in a
 * Bundle. The caller builds that Bundle with createArgs and assigns it to args. This must happen
 * before ViewModelProvider calls create.
 */
package com.elvilio.mobile.module.incidents.factory

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.incidents.etc.AclRules
import com.elvilio.mobile.module.incidents.etc.AclRulesImpl
import com.elvilio.mobile.module.incidents.model.IncidentDetailsViewModel
import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel

import javax.inject.Inject

class IncidentDetailsViewModelFactory @Inject constructor(
    private val appRepository: AppRepository,
    private val incidentsRepository: IncidentsRepository,
) : ViewModelProvider.NewInstanceFactory() {

    var sharedModel: IncidentsSharedModel? = null

    var args: Bundle? = null

    /**
     * Returns an IncidentDetailsViewModel whatever class modelClass names. Each call builds a new
     * AclRulesImpl over the app repository.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val aclRules: AclRules = AclRulesImpl(appRepository)
        // requireNotNull throws IllegalArgumentException if args was never set. A Bundle without
        // an "id" entry yields 0.
        val id = requireNotNull(args).getInt("id")
        return IncidentDetailsViewModel(id, incidentsRepository, aclRules) as T
    }

    companion object {
        /**
         * Writes the same "id" key that create reads, so renaming the key on one side means
         * renaming it on the other.
         */
        fun createArgs(id: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt("id", id)
            return bundle
        }
    }
}
