/*
 * Holds the sensor list state for one piece of equipment and starts loading as soon as it is
 * built. The Factory carries the id set by the fragment and supplies the repositories and a
 * TempSensorsAcl built from the app repository. Construction resolves the equipment, then fetch
 * runs a FetchItemsIterator that is handed this view model, and listens for sensor updates. Both
 * subscriptions go into the base class disposables.
 */
package com.elvilio.mobile.module.tempsensors.tabSensors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.tempsensors.TempSensorsAcl
import com.elvilio.mobile.module.tempsensors.tabSensors.model.SensorViewModel
import javax.inject.Inject

class SensorsViewModel(
    val equipmentId: Int,
                       equipmentRepository: EquipmentRepository,
                       sensorsRepository: TemperatureSensorsRepository,
                       private val acl: TempSensorsAcl
) : BaseViewModel() {

    private val fetchIterator = FetchItemsIterator(this, sensorsRepository)

    /**
     * Throws IllegalStateException when the repository returns null for the id, so creation fails.
     */
    private val equipment : EquipmentEntity = equipmentRepository.getEquipment(equipmentId)
        ?: error("Unknown equipment id:$equipmentId")

    val items = MutableLiveData<List<SensorViewModel>>(emptyList())

    val loading = MutableLiveData(false)

    val isEmpty = MutableLiveData(false)

    /**
     * Kotlin runs initializers in declaration order, so everything above is already set when fetch
     * runs.
     */
    init {
        fetch()
    }

    val canUserEditSensors: Boolean get() = acl.canEditSensors()

    fun fetch() {
        fetchIterator.execute(equipment).disposeBy(disposables)
        fetchIterator.startListenUpdates().disposeBy(disposables)
    }

    class Factory @Inject constructor(
        val sensorsRepository: TemperatureSensorsRepository,
        val equipmentRepository: EquipmentRepository,
        val appRepository: AppRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        var equipmentId: Int = 0

        /**
         * Builds a SensorsViewModel whatever modelClass is requested, hence the unchecked cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SensorsViewModel(
                equipmentId,
                equipmentRepository,
                sensorsRepository,
                TempSensorsAcl(appRepository)
            ) as T
        }
    }
}
