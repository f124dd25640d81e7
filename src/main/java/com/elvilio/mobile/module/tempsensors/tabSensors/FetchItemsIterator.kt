/*
 * Loads the temperature sensors of one piece of equipment into the shared SensorsViewModel and
 * keeps them current. Sensors come either from an equipment entity already in hand or from the
 * repository by equipment id. Either way they are converted to row models and sorted by name. Both
 * paths end in onFetchComplete or onError, which clear loading and set isEmpty. startListenUpdates
 * then swaps single rows by id as updates arrive, so it expects items to be loaded first.
 */
package com.elvilio.mobile.module.tempsensors.tabSensors

import com.elvilio.mobile.module.core.AppScheduler
import com.elvilio.mobile.module.core.logger.CrashlyticsLogger
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.data.repository.TemperatureSensorsRepository
import com.elvilio.mobile.module.tempsensors.tabSensors.model.Converter
import com.elvilio.mobile.module.tempsensors.tabSensors.model.SensorViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class FetchItemsIterator(
    val vm: SensorsViewModel,
    private val sensorsRepository: TemperatureSensorsRepository
) {

    private val itemsConverter = Converter()

    /**
     * With no schedulers, this chain runs on the calling thread and has finished by the time the
     * Disposable is returned. It never sets loading to true.
     */
    fun execute(equipment: EquipmentEntity): Disposable {
        return Single.just(equipment.temperatureSensors)
            .map { itemsConverter.convert(it) }
            .map { items -> items.sortedBy { it.name } }
            .subscribe(
                { this.onFetchComplete(it) },
                { this.onError(it) })
    }

    fun execute(equipmentId: Int): Disposable {
        val filter = TemperatureSensorsRepository.SensorsFilter(equipmentId = equipmentId)
        // Set before subscribing; onFetchComplete and onError both reset it to false.
        vm.loading.value = true
        return sensorsRepository.getSensors(filter)
            .map { itemsConverter.convert(it) }
            .map { items -> items.sortedBy { it.name } }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(
                { this.onFetchComplete(it) },
                { this.onError(it) })
    }

    fun onError(error: Throwable) {
        vm.loading.value = false
        // A failed load is shown as an empty list, not as stale data.
        vm.isEmpty.value = true
        vm.onError(error)
    }

    fun onFetchComplete(items: List<SensorViewModel>) {
        vm.loading.value = false
        vm.items.value = items
        vm.isEmpty.value = items.isEmpty()
    }

    /**
     * Rebuilds the list, putting the model in place of the row whose id matches and keeping the
     * order. If no id matches, the content stays the same. If items is still null, it stays null
     * and the update is dropped.
     */
    fun updateSensorItem(model: SensorViewModel) {
        val items = vm.items.value?.map {
            when (it.id) {
                model.id -> model
                else -> it
            }
        }
        vm.items.value = items
    }

    /**
     * The caller must dispose the result. Errors are only logged, and under RxJava an error ends
     * the stream, so later updates are not received.
     */
    fun startListenUpdates(): Disposable {
        return sensorsRepository.getUpdateStream()
            .map { itemsConverter.convert(it) }
            .subscribeOn(AppScheduler.io())
            .observeOn(AppScheduler.mainThead())
            .subscribe(this::updateSensorItem,
                { CrashlyticsLogger.log(FetchItemsIterator::class.java.simpleName, it) })

    }

}
