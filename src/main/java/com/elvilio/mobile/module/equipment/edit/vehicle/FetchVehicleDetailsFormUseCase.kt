/*
 * Contract for filling a VehicleDetailsForm from an equipment entity and updating it for a chosen
 * country, with each operation emitting the form as a Single.
 */
package com.elvilio.mobile.module.equipment.edit.vehicle

import com.elvilio.mobile.module.data.api.ApiCountry
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import io.reactivex.Single

interface FetchVehicleDetailsFormUseCase {

	fun fetchForm(form: VehicleDetailsForm, equipment: EquipmentEntity): Single<VehicleDetailsForm>
	fun selectCountry(form: VehicleDetailsForm, country: ApiCountry?): Single<VehicleDetailsForm>

}
