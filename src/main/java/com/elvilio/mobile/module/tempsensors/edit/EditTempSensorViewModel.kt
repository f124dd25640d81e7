/*
 * Backs a screen that edits one temperature sensor of a piece of equipment: it loads the sensor
 * and the threshold presets together, shows them as LiveData, and saves the edited values.
 * Threshold text is shown in the user's unit and converted to Celsius for validation and saving.
 * The presets list must be filled before the sensor's values are applied, because the sensor's
 * preset is looked up in that list. Picking a preset turns the threshold fields on or off and may
 * overwrite their text. Saving validates every field first and goes back only after the update
 * succeeds.
 */
package com.elvilio.mobile.module.tempsensors.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.core.etc.Validator
import com.elvilio.mobile.module.data.api.ApiEquipmentTemperatureSensor
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.tempsensors.R
import io.reactivex.Single
import javax.inject.Inject

/**
 * View model for the `Edit Temp Sensor` screen.
 */
class EditTempSensorViewModel(
    val equipmentId: Int,
    var sensorId: Int,
    var sensorsRepository: TemperatureSensorsRepository,
    var equipmentRepository: EquipmentRepository
) : BaseViewModel() {

    private val converter = TemperatureConverter()
    private val formatter = TemperatureFormatter()

    /**
     * Read while the object is being built, so an unknown equipment id makes the constructor throw
     * and no view model is created.
     */
    val equipment: EquipmentEntity = equipmentRepository.getEquipment(equipmentId)
        ?: throw IllegalStateException("Unknown equipment id:" + equipmentId)

    val title = MutableLiveData(R.string.temperature)
    val subtitle = MutableLiveData(equipment.name)
    val loading = MutableLiveData<Boolean>()

    val sensorName = MutableLiveData("")

    val sensorNameError = MutableLiveData<String?>(null)

    val sensorNameEnabled = MutableLiveData(true)

    val minThresholdText = MutableLiveData<String?>()

    val minThresholdError = MutableLiveData<String?>(null)

    val minThresholdEnabled = MutableLiveData(false)

    val maxThresholdText = MutableLiveData<String?>()

    val maxThresholdError = MutableLiveData<String?>(null)

    val maxThresholdEnabled = MutableLiveData(false)

    val submitEnabled = MutableLiveData(false)

    val navigation = SingleLiveEvent<NavigationActions>()

    val presetsList = MutableLiveData<List<PresetListModel>>()

    val selectedPreset = MutableLiveData<PresetListModel?>()

    /**
     * Set once, when the view model is built.
     */
    var temperatureUnitName: String = converter.getUnitName()

    private val nameValidator = Validator.Builder<String>()
        .add(Validator.FieldRequired())
        .add(Validator.MaxLength(100))
        .build()

    private val minTempValidator = Validator.Builder<Double?>()
        .build()

    /**
     * A null max, or no parseable min, passes. Otherwise a max that is not above the min fails,
     * and this string is paired with that check.
     */
    private val maxTempValidator = Validator.Builder<Double?>()
        .add(getString(R.string.threshold_max_must_be_greater_than_min), this::checkMaxValue)
        .build()

    /**
     * Both values are in Celsius. For example, a min of 10.0 and a max of 5.0 returns false, while
     * a min of 10.0 and a max of 12.5 returns true.
     */
    internal fun checkMaxValue(maxValue: Double?): Boolean {
        val minTemp = minThresholdsInCelsius ?: return true
        if (maxValue == null) return true
        return minTemp < maxValue
    }

    /**
     * Parses the text in the user's unit and then converts it to Celsius. It is read again on
     * every access, so it always follows the current text.
     */
    private val minThresholdsInCelsius: Double?
        get() {
            val value = minThresholdText.value
            val celsius = formatter.parse(value)
            return converter.toCelsius(celsius)
        }

    private val maxThresholdsInCelsius: Double?
        get() {
            val value = maxThresholdText.value
            val celsius = formatter.parse(value)
            return converter.toCelsius(celsius)
        }

    /**
     * Each validator runs before its result is combined with `valid`, so all three error fields
     * are refreshed even after an earlier check has failed. A null error means the field passed.
     */
    private fun validate(): Boolean {
        var valid = true

        sensorNameError.value = nameValidator.validate(sensorName.value ?: "")
        valid = valid && sensorNameError.value == null

        minThresholdError.value = minTempValidator.validate(minThresholdsInCelsius)
        valid = valid && minThresholdError.value == null

        maxThresholdError.value = maxTempValidator.validate(maxThresholdsInCelsius)
        valid = valid && maxThresholdError.value == null

        return valid
    }

    init {
        // Adds only the Custom entry, so the picker has an item before the fetch returns. The
        // fetch itself starts here, when the view model is built.
        updatePresets(listOf())
        fetchSensor()
    }

    fun onFetchComplete(data: DataLoadModel) {
        // Presets go first because updateSensor looks up the sensor's preset in presetsList.
        updatePresets(data.thresholds)
        updateSensor(data.sensor)
    }

    private fun updatePresets(items: List<ApiEquipmentTemperatureSensor.ThresholdPreset>) {
        // Custom is always at index 0 with a null id. An API preset k therefore sits at index k +
        // 1, which matters for selectPresetByIndex.
        val list: MutableList<PresetListModel> = mutableListOf(
            PresetListModel(
                name = getString(R.string.custom),
                id = null,
                minThreshold = 0.0,
                maxThreshold = 0.0
            )
        )
        items.forEach {
            list.add(
                PresetListModel(
                    name = it.name,
                    id = it.id,
                    minThreshold = converter.toUserDimension(it.thresholdMin) ?: 0.0,
                    maxThreshold = converter.toUserDimension(it.thresholdMax) ?: 0.0
                )
            )
        }
        presetsList.value = list
    }

    private fun updateSensor(sensor: ApiEquipmentTemperatureSensor) {
        val presets = presetsList.value ?: emptyList()
        sensorName.value = sensor.name

        // A null threshold leaves the text null, so the field is empty.
        minThresholdText.value = converter.toUserDimension(sensor.thresholdMin)
            ?.let {
                formatter.format(it)
            }

        maxThresholdText.value = converter.toUserDimension(sensor.thresholdMax)
            ?.let {
                formatter.format(it)
            }

        // A sensor with no preset has a null id here, which matches the Custom entry. An id that
        // is not in the list selects nothing, so both threshold fields stay disabled.
        val sensorPresetId = sensor.thresholdPreset?.id
        val preset = presets.find {
            it.id == sensorPresetId
        }
        preset?.let {
            selectPreset(it)
        }
    }

    fun selectPresetByIndex(index: Int) {
        presetsList.value
            ?.getOrNull(index)
            ?.let(::selectPreset)
    }

    fun selectPreset(preset: PresetListModel) {
        val isDefault = (preset.id == null)
        minThresholdEnabled.value = preset.isCustom
        maxThresholdEnabled.value = preset.isCustom
        // Custom keeps the current text so that the user's values stay. Any other preset replaces
        // both values with its own.
        if (!isDefault) {
            minThresholdText.value = formatter.format(preset.minThreshold)
            maxThresholdText.value = formatter.format(preset.maxThreshold)
        }
        selectedPreset.value = preset
    }

    fun fetchSensor() {
        loading.value = true
        val sensorRequest = sensorsRepository.getSensor(
            equipmentId = equipmentId,
            id = sensorId
        )
        val thresholdsRequest = sensorsRepository.getThresholds()
        // Waits for both requests to finish. If either one fails, onError runs instead of
        // onFetchComplete.
        Single.zip(sensorRequest, thresholdsRequest, ::DataLoadModel)
            .observeOn(AppScheduler.mainThead())
            .subscribeOn(AppScheduler.io())
            .doOnEvent { _, _ -> loading.value = false }
            .subscribe(this::onFetchComplete, this::onError)
            .disposeBy(disposables)
    }

    fun save() {
        val valid = validate()
        // Nothing is sent while any field has an error.
        if (!valid) return
        val params = TemperatureSensorsRepository.UpdateParams(
            id = sensorId,
            name = sensorName.value ?: "",
            thresholdMin = minThresholdsInCelsius,
            thresholdMax = maxThresholdsInCelsius,
            thresholdPresetId = selectedPreset.value?.id
        )
        loading.value = true
        sensorsRepository.updateSensor(params)
            .observeOn(AppScheduler.mainThead())
            .subscribeOn(AppScheduler.io())
            .doOnError { loading.value = false }
            .subscribe(
                {
                    navigation.value = NavigationActions.Back
                },
                this::onError
            )
            .disposeBy(disposables)
    }

    data class DataLoadModel(
        val sensor: ApiEquipmentTemperatureSensor,
        val thresholds: List<ApiEquipmentTemperatureSensor.ThresholdPreset>
    )

    class Factory @Inject constructor(
        val equipmentRepository: EquipmentRepository,
        val sensorsRepository: TemperatureSensorsRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Both ids must be set before create is called, and each defaults to 0.
         */
        var equipmentId: Int = 0

        var sensorId: Int = 0

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EditTempSensorViewModel(
                equipmentId = equipmentId,
                sensorId = sensorId,
                sensorsRepository = sensorsRepository,
                equipmentRepository = equipmentRepository
            ) as T
        }
    }
}
