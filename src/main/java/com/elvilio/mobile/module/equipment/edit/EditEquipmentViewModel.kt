/*
 * Holds one equipment record's editable display state in LiveData and writes its two visibility
 * toggles back through the repository. The init block first fills every field from the given
 * entity through onEquipmentUpdate. It then subscribes to the repository's update stream for that
 * id on the IO scheduler, so each emission refreshes the same fields on the main thread. Setting
 * showCoordinates or showOnMap to a new value calls save, which copies both flags onto the current
 * entity and saves it. Factory loads the entity by equipmentId before it builds the model.
 */
package com.elvilio.mobile.module.equipment.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.R

import javax.inject.Inject

class EditEquipmentViewModel constructor(
    private var equipment: EquipmentEntity,
    private val equipmentRepository: EquipmentRepository,
    private val config: EditEquipmentConfig
) : BaseViewModel() {

    /**
     * These flags are plain fields, not LiveData. onEquipmentUpdate overwrites them without
     * calling save, so a stream update never triggers a write back.
     */
    private var _showCoordinates = false
    private var _showOnMap = false

    private val _equipmentName = MutableLiveData(equipment.name)
    /**
     * distinctUntilChanged stops observers from firing when an update repeats the same name.
     */
    val equipmentName: LiveData<String> = _equipmentName.distinctUntilChanged()

    private val _markerColor = MutableLiveData<String?>(null)
    val markerColor: LiveData<String?> = _markerColor.distinctUntilChanged()

    private val _markerType = MutableLiveData<String?>(null)
    val markerType: LiveData<String?> = _markerType.distinctUntilChanged()

    private val _notes = MutableLiveData<String?>(null)
    val notes: LiveData<String?> = _notes.distinctUntilChanged()

    /**
     * Read once from the config at construction, so later stream updates never change it.
     */
    val isSpeedingDetectionVisible: Boolean = config.canEditSpeedingThreshold

    var showCoordinates: Boolean
        get() = _showCoordinates
        set(value) {
            // Only a real change saves: setting true when the flag is already true does nothing.
            if (_showCoordinates != value) {
                _showCoordinates = value
                save()
            }
        }

    var showOnMap: Boolean
        get() = _showOnMap
        set(value) {
            if (_showOnMap != value) {
                _showOnMap = value
                save()
            }
        }

    /**
     * Property initializers run before this block, so every LiveData holds the entity's values
     * before the first stream emission arrives.
     */
    init {
        onEquipmentUpdate(equipment)
        equipmentRepository.getUpdateStreamById(equipment.id)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::onEquipmentUpdate, this::onError)
            .disposeBy(disposables)
    }

    /**
     * The entity changed here is whichever one the last update assigned, so its other fields are
     * saved as the stream last reported them. Errors go to onError, and success is ignored.
     */
    fun save() {
        equipment.isShowOnMap = _showOnMap
        equipment.isShowCoordinates = showCoordinates
        equipmentRepository.saveEquipment(equipment)
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe({}, this::onError)
            .disposeBy(disposables)
    }

    internal fun onEquipmentUpdate(equipment: EquipmentEntity) {
        this.equipment = equipment
        _markerColor.value = equipment.hexColor
        _markerType.value = equipment.equipmentType?.type
        _equipmentName.value = equipment.name
        // A null note is shown as the not_set string, so after construction notes is never null.
        _notes.value = equipment.notes ?: getString(R.string.not_set)
        _showCoordinates = equipment.isShowCoordinates
        _showOnMap = equipment.isShowOnMap
    }

    class Factory @Inject constructor(
        var equipmentRepository: EquipmentRepository,
        var appRepository: AppRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Must be set before create is called. If the entity is missing, checkNotNull throws
         * IllegalStateException with the id in its message.
         */
        var equipmentId = 0

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return run {
                val equipment = equipmentRepository.getEquipment(equipmentId)
                checkNotNull(equipment) { "Equipment with id:$equipmentId is not found" }

                // The config is built from the same loaded entity, so its settings are fixed when
                // the model is created.
                EditEquipmentViewModel(
                    equipment,
                    equipmentRepository,
                    EditEquipmentConfig.Builder(equipment).build()
                )
            } as T
        }
    }
}
