/*
 * Fills a vehicle details form from an equipment record and loads the choices for its license
 * plate country and region pickers. fetchForm copies the stored values at once, then fetches
 * countries and, when a plate country is set, that country's regions in parallel off the main
 * thread, and sets the pickers' items on the main thread. selectCountry keeps the region picker in
 * step with a newly chosen country. Both methods emit the same form instance they were given,
 * changed in place.
 */
package com.elvilio.mobile.module.equipment.edit.vehicle

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.data.api.ApiCountry
import com.elvilio.mobile.module.data.api.ApiEquipment.ApiCountryState
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.CountryRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class FetchVehicleDetailsFormUseCaseImpl
@Inject constructor(
        private val countryRepository: CountryRepository
) : FetchVehicleDetailsFormUseCase {

    // Pairs the two lists so one Single can carry both into doOnSuccess.
    private data class MataModel(
            val countries: List<ApiCountry>,
            val regions: List<ApiCountryState>
    )

    // With no country id, only countries are fetched and regions stay empty; otherwise zip runs
    // both requests and fails if either fails.
    private fun fetchDataModel(countryId: Int?): Single<MataModel> {
        if (countryId == null) {
            return countryRepository
                    .getCountries()
                    .map { MataModel(it, emptyList()) }
        }

        return Single.zip(
                countryRepository.getCountries(),
                countryRepository.getRegion(countryId),
                BiFunction<List<ApiCountry>, List<ApiCountryState>, MataModel> { c, r -> MataModel(c, r) })
    }

    // Field values are set at call time, before subscription; the item lists and the dirty flag
    // change only when the returned Single succeeds.
    override fun fetchForm(form: VehicleDetailsForm, equipment: EquipmentEntity): Single<VehicleDetailsForm> {
        form.vin.setFormValue(equipment.vinNumber)
        form.engineNumber.setFormValue(equipment.engineNumber)
        form.licPlate.setFormValue(equipment.licensePlate)
        form.licPlateCountry.setFormValue(equipment.licensePlateCountry)
        form.licPlateRegion.setFormValue(equipment.licensePlateRegion)
        form.vehicleColor.setFormValue(equipment.vehicleColor)
        form.vehicleModel.setFormValue(equipment.vehicleModel)
        form.vehicleMake.setFormValue(equipment.vehicleMake)
        form.vehicleYear.setFormValue(equipment.vehicleYear)

        // A plate country with id 7 loads countries plus the regions of 7; a null country loads
        // countries only.
        return fetchDataModel(equipment.licensePlateCountry?.id)
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
                .doOnSuccess { model ->
                    form.licPlateCountry.setItems(model.countries)
                    form.licPlateRegion.setItems(model.regions)
                    // Reached only after both lists are set; on error the flag keeps whatever the
                    // setters left.
                    form.isDirty = false
                }
                .map { form }
    }

    override fun selectCountry(form: VehicleDetailsForm, country: ApiCountry?): Single<VehicleDetailsForm> {
        // Runs immediately, so regions from the previous country are cleared even before the fetch
        // completes or if it fails.
        form.licPlateRegion.setItems(emptyList<ApiCountryState>(), true)

        if (country != null) {
            form.licPlateRegion.setEnabled(true)

            return fetchRegions(country.id)
                    .doOnSuccess { list ->
                        form.licPlateRegion.setItems(list)
                    }
                    .map { form }
        } else {
            form.licPlateRegion.setEnabled(false)
        }

        return Single.just(form)
    }


    // Sorted by name, so "Ohio", "Alaska" become "Alaska", "Ohio"; results arrive on the main
    // thread for the setItems call.
    private fun fetchRegions(countryId: Int): Single<List<ApiCountryState>> {
        return countryRepository.getRegion(countryId)
                .map { regions -> regions.sortedBy { it.name } }
                .subscribeOn(AppScheduler.io())
                .observeOn(AppScheduler.mainThead())
    }
}
