/*
 * Builds HistoryMediaViewModel with the injected repositories and the arguments from a Bundle,
 * which is parsed into HistoryMediaFragmentArgsModel each time create runs.
 */
package com.elvilio.mobile.module.history.equipment.media

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.module.data.repository.MediaTaskRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.server.ApiService
import com.elvilio.mobile.module.history.equipment.media.model.HistoryMediaFragmentArgsModel
import javax.inject.Inject

class HistoryMediaViewModelFactory @Inject constructor(
    val mediaTaskRepository: MediaTaskRepository,
    val apiService: ApiService,
    val equipmentRepository: EquipmentRepository,
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * This must be assigned before the provider calls create, because the bundle is read at that
     * moment; the default is an empty bundle.
     */
    var args: Bundle = bundleOf()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val argsModel = HistoryMediaFragmentArgsModel(args)
        // The unchecked cast is only valid when modelClass is HistoryMediaViewModel.
        return HistoryMediaViewModel(argsModel, mediaTaskRepository, equipmentRepository) as T
    }
}
