/*
 * Backs the vehicle-details edit screen by holding one EquipmentEntity and a VehicleDetailsForm
 * that takes this ViewModel as its data provider. On construction it asks
 * FetchVehicleDetailsFormUseCase to fill the form, and it reports progress through loading.
 * Country changes go back to the same use case via fetchRegions. Saving hands UseCaseSaveEquipment
 * a lambda that copies the form values into the entity. All subscriptions are added to disposables
 * so that they end together.
 */
package com.elvilio.mobile.module.equipment.edit.vehicle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.core.SingleLiveEvent
import com.elvilio.mobile.module.data.api.ApiCountry
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.AppRepository
import com.elvilio.mobile.module.data.repository.CountryRepository
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.equipment.edit.EditEquipmentConfig
import com.elvilio.mobile.module.equipment.edit.base.Action
import com.elvilio.mobile.module.equipment.edit.base.SaveFormViewModel
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipment
import com.elvilio.mobile.module.equipment.edit.base.UseCaseSaveEquipmentImpl
import javax.inject.Inject

class EditVehicleDetailsViewModel(
	private var equipment: EquipmentEntity,
	private val fetchUseCase: FetchVehicleDetailsFormUseCase,
	private var config: EditEquipmentConfig,
	private val saveUseCase: UseCaseSaveEquipment
) : BaseViewModel(), VehicleDetailsFormDataProvider, SaveFormViewModel {

	/**
	 * Set to true when the initial fetch subscribes and to false in doFinally, so it resets after
	 * success, error or disposal.
	 */
	override val loading = MutableLiveData(false)

	val form = VehicleDetailsForm(this)

	override val action = SingleLiveEvent<Action>()

	init {
		// Starts loading as soon as the ViewModel is built, so the form is being filled before any
		// observer attaches.
		val observable = fetchUseCase.fetchForm(form, equipment)
			.doOnSubscribe { loading.postValue(true) }
			.doFinally { loading.postValue(false) }
		val disposable = observable.subscribe({
		
		}, this::onError)
		disposable.disposeBy(disposables)
	}

	override fun fetchRegions(country: ApiCountry) {
		// Errors go to onError; whatever the use case changes is done on the form passed in.
		val disposable = fetchUseCase.selectCountry(form, country)
			.subscribe({

			}, this::onError)
		disposable.disposeBy(disposables)
	}

	override var isDirty: Boolean
		get() = form.isDirty
		set(isDirty) {
			form.isDirty = isDirty
		}

	override fun save() {
		// Passes a supplier rather than an entity, so the form values are read only when the save
		// use case invokes it.
		saveUseCase.save(this) {
			dirtyEquipment
		}.disposeBy(disposables)
	}

	override fun isValid(): Boolean = form.validate()

	/**
	 * Each read overwrites fields of the held equipment instance with the current form values and
	 * returns that same instance.
	 */
	private val dirtyEquipment: EquipmentEntity
		get() {
			equipment.vinNumber = form.vin.getFormValue()
			equipment.licensePlate = form.licPlate.getFormValue()
			equipment.licensePlateCountry = form.licPlateCountry.getFormValue()
			equipment.licensePlateRegion = form.licPlateRegion.getFormValue()
			equipment.vehicleColor = form.vehicleColor.getFormValue()
			equipment.vehicleMake = form.vehicleMake.getFormValue()
			equipment.vehicleModel = form.vehicleModel.getFormValue()
			equipment.vehicleYear = form.vehicleYear.getFormValue()
			equipment.engineNumber = form.engineNumber.getFormValue()
			return equipment
		}

	override fun onCleared() {
		// Cleared before super so the form no longer points at this ViewModel once it is gone.
		form.dataProvider = null
		super.onCleared()
	}

	class Factory @Inject constructor(
		var equipmentRepository: EquipmentRepository,
		var appRepository: AppRepository,
		val countryRepository: CountryRepository
	) : ViewModelProvider.NewInstanceFactory() {

		/**
		 * Must be set before create is called; getEquipment is queried with this id.
		 */
		var equipmentId: Int = 0

		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			val fetchFormUseCase = FetchVehicleDetailsFormUseCaseImpl(countryRepository)

			// create throws IllegalStateException if no equipment matches the id or if adjustment
			// holds no value.
			val equipment = equipmentRepository.getEquipment(equipmentId)
				?: throw IllegalStateException("Undefined equipment id: $equipmentId")

			val adjustment = appRepository.adjustment.value
				?: throw IllegalStateException("Undefined user adjustment")

			val saveUseCase = UseCaseSaveEquipmentImpl(equipmentRepository)
			val config = EditEquipmentConfig.Builder(equipment).build()
			@Suppress("UNCHECKED_CAST")
			return EditVehicleDetailsViewModel(equipment, fetchFormUseCase, config, saveUseCase) as T
		}
	}
}
