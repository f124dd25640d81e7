/*
 * Creates IncidentPointInfoViewModel for one piece of equipment at one moment. createArgs packs
 * the equipment id, and the time as epoch milliseconds, into a Bundle. The caller assigns that
 * Bundle to args, and create unpacks it.
 */
package com.elvilio.mobile.module.incidents.factory

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvilio.mobile.module.data.repository.GeocodingRepository
import com.elvilio.mobile.module.data.repository.IncidentsRepository
import com.elvilio.mobile.module.incidents.model.IncidentPointInfoViewModel
import com.elvilio.mobile.module.incidents.model.IncidentsSharedModel

import java.util.Date

import javax.inject.Inject

class IncidentPointInfoViewModelFactory @Inject constructor(
    val geocodingRepository: GeocodingRepository,
    private val incidentsRepository: IncidentsRepository,
) : ViewModelProvider.NewInstanceFactory() {

    var sharedModel: IncidentsSharedModel? = null
    var args: Bundle? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // checkNotNull throws IllegalStateException if args was not set before create.
        val bundleArgs = checkNotNull(args)
        val equipmentId = bundleArgs.getInt("equipmentId")
        // The time is stored as Date.time in milliseconds and rebuilt here. A missing "time" entry
        // gives 0, which is the epoch start, and a missing "equipmentId" entry also gives 0.
        val time = Date(bundleArgs.getLong("time"))
        return IncidentPointInfoViewModel(equipmentId, time, incidentsRepository, geocodingRepository) as T
    }

    companion object {
        fun createArgs(equipmentId: Int, time: Date): Bundle {
            return bundleOf("equipmentId" to equipmentId, "time" to time.time)
        }
    }
}
