/*
 * Backs a dialog that edits an equipment's marker color and type. On construction it loads the
 * color and type lists together, uppercases the colors, puts a blank type first, preselects the
 * equipment's current values and then emits FetchComplete. Choices are kept in LiveData until
 * save() passes getDirtyEquipment to the save use case, which writes them into the shared
 * equipment object. The nested Factory needs equipmentId set before create is called.
 */
package com.elvilio.mobile.module.equipment.edit.editMarker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.MarkerRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.edit.base.Action
import com.elvilio.mobile.module.equipment.edit.base.SaveFormViewModel
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipment
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipmentDataProvider
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipmentImpl
import io.reactivex.Single
import javax.inject.Inject

class MarkerColorDialogViewModel(
    val equipment: EquipmentEntity,
    markerRepository: MarkerRepository = MarkerRepository(),
    val saveUseCase: UseCaseSaveEquipment
) : BaseViewModel(), SaveFormViewModel {

    /**
     * Holds both zipped results so a single callback gets colors and types together.
     */
    private data class DataLoader(var colors: List<String>, var types: List<String>)

    // Available marker colors
    var colors = MutableLiveData<List<String>>()
    var types = MutableLiveData<List<String>>()

    var selectedType = MutableLiveData<String>()
    /**
     * Null until types load, and -1 if the selected type is not in the list; with types ["",
     * "Pump"], "Pump" gives 1 and an unset selection looks up "" and gives 0.
     */
    val typeSelectedPosition: Int?
        get() = types.value?.indexOf(selectedType.value ?: "")

    val selectedTypeValue: String?
        get() = selectedType.value

    // Selected color
    var selectedColorPosition = MutableLiveData<Int>()
    val selectedColor: String?
        get() {
            // With no selection the first color is used.
            val position = selectedColorPosition.value ?: 0
            val color = colors.value?.get(position)
            // An empty color string becomes null.
            return if (color.isNullOrEmpty()) null else color
        }

    override val action = SingleLiveEvent<Action>()

    override var loading = MutableLiveData<Boolean>(false)

    var equipmentName = MutableLiveData<String>(equipment.name)

    init {
        val colorResponse = markerRepository.getEquipmentMarkerColors()
        val typeResponse = markerRepository.getEquipmentTypes()
        // zip emits only after both requests succeed; if either fails, onError runs and nothing is
        // selected.
        val subscription = Single.zip(
            colorResponse, typeResponse, { colors, types -> DataLoader(colors, types) })
            .subscribe(
                { onFetchComplete(it) },
                { onError(it) }
            )
        // Ties the subscription to the view model's disposables so it is released with them.
        subscription.disposeBy(disposables)
    }

    private fun onFetchComplete(data: DataLoader) {
        colors.value = data.colors.map { it.uppercase() }
        // The leading blank entry stands for no type, so equipment without a type lands on
        // position 0.
        types.value = listOf("") + data.types
        // Uppercased so it can match the uppercased color list.
        val colorHex = equipment.hexColor?.uppercase() ?: ""
        selectColor(colorHex)
        val type = equipment.equipmentType?.type ?: ""
        selectType(type)
        // Sent last so observers see the lists and selections already filled.
        action.value = Action.FetchComplete
    }

    fun selectColor(color: String) {
        val colorsList = colors.value ?: listOf()
        val index =
            colorsList.indexOf(color).takeIf { it != -1 } ?: 0
        selectColorIndex(index)
    }

    fun selectColorIndex(index: Int) {
        selectedColorPosition.value = index
    }

    fun selectType(type: String) {
        selectedType.value = type
    }

    /**
     * Changes and returns the same equipment instance, not a copy.
     */
    fun getDirtyEquipment(): EquipmentEntity {
        val equipmentType = EquipmentEntity.EquipmentType.fromString(selectedTypeValue)
        equipment.hexColor = selectedColor
        equipment.equipmentType = equipmentType
        return equipment
    }

    override fun save() {
        val subscription = saveUseCase.save(
            model = this,
            dataProvider = UseCaseSaveEquipmentDataProvider(::getDirtyEquipment)
        )
        subscription.disposeBy(disposables)
    }

    /**
     * Marker changes are always treated as dirty and valid.
     */
    override var isDirty: Boolean
        get() = true
        set(isDirty) {}
    override fun isValid(): Boolean = true

    class Factory @Inject constructor(
        val equipmentRepository: EquipmentRepository
    ) :
        ViewModelProvider.NewInstanceFactory() {

        /**
         * Defaults to 0, so the caller must assign it before create.
         */
        var equipmentId: Int = 0

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A missing id throws instead of building a view model without equipment.
            val equipment = equipmentRepository.getEquipment(equipmentId)
                ?: throw IllegalStateException("Equipment id: $equipmentId not found")
            return MarkerColorDialogViewModel(
                equipment = equipment,
                saveUseCase = UseCaseSaveEquipmentImpl(equipmentRepository)
            ) as T
        }
    }
}
