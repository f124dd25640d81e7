/*
 * Loads one equipment by id and sets the subtitle to its name. It builds the visible tab list from
 * TempSensorsAcl and reports access denied when no tab is allowed. The Factory takes the equipment
 * id through a mutable field, which must be set before create().
 */
package com.elvilio.mobile.module.tempsensors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import javax.inject.Inject

class TempSensorsMainViewModel(
    val equipmentId: Int,
    equipmentRepository: EquipmentRepository,
    private val acl: TempSensorsAcl
) : BaseViewModel() {

    private val equipment: EquipmentEntity

    val title = MutableLiveData(R.string.temperature)
    val subtitle = MutableLiveData<String>("Equipment")
    val tabs = mutableListOf<TabModel>()

    init {
        // A missing equipment throws IllegalStateException here, so the view model cannot be
        // created.
        equipment = checkNotNull(equipmentRepository.getEquipment(equipmentId)) {
            "Equipment not found $equipmentId"
        }

        subtitle.value = equipment.name

        // Order fixes the page order. With both rights the list is [ChartsTab(1), SensorsTab(2)],
        // and with only read rights it is [SensorsTab(2)] at position 0.
        if (acl.canSeeCharts()) {
            tabs.add(
                TabModel.ChartsTab(id = 1, title = R.string.temp_sensor_tab_charts)
            )
        }

        if (acl.canSeeSensors()) {
            tabs += TabModel.SensorsTab(id = 2, title = R.string.temp_sensors_tab_sensors)
        }

        // With no tabs the adapter has zero pages, so this message is all the user gets.
        if (tabs.isEmpty()) {
            showMessage(resId = R.string.access_denied)
        }
    }

    fun getTab(position: Int): TabModel? = tabs.getOrNull(position)

    class Factory @Inject constructor(
        val equipmentRepository: EquipmentRepository,
        val appRepository: AppRepository
    ) :
        ViewModelProvider.NewInstanceFactory() {

        // Stays 0 unless the caller sets it. The fragment sets it in its factoryProducer.
        var equipmentId: Int = 0

        // Every call returns a TempSensorsMainViewModel cast to T, whatever modelClass is asked
        // for. The TempSensorsAcl constructor throws if the repository's adjustment is not set
        // yet.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            TempSensorsMainViewModel(
                equipmentId,
                equipmentRepository,
                TempSensorsAcl(appRepository)
            ) as T
    }
}
