/*
 * Turns an equipment entity into property rows through PropertyBuilder, runs them through
 * UseCaseFetchDriver.fetchDriver, and publishes the result to items via setIfDistinct. Calls to
 * update() before start() only store the equipment. start() builds the first list. When the use
 * case reports that a fetch is complete, the current list is re-emitted so observers redraw.
 */
package com.elvilio.mobile.locate.screens.equipment.model

import androidx.lifecycle.MutableLiveData
import com.elvilio.mobile.locate.extensions.disposeBy
import com.elvilio.mobile.locate.extensions.setIfDistinct
import com.elvilio.mobile.module.core.BaseViewModel
import com.elvilio.mobile.module.data.api.ApiDriver
import com.elvilio.mobile.module.data.entity.EquipmentEntity
import com.elvilio.mobile.module.equipment.details.etc.CardModel
import com.elvilio.mobile.module.equipment.details.etc.CardModelEquipmentListener
import com.elvilio.mobile.module.equipment.details.props.PropertyBuilder
import com.elvilio.mobile.module.equipment.details.props.UseCaseFetchDriver

class PropertiesCardModel(
        var equipment: EquipmentEntity,
        private val fetchDriverUseCase: UseCaseFetchDriver,
        var builder: PropertyBuilder = PropertyBuilder()
) : BaseViewModel(), CardModel, CardModelEquipmentListener {

    interface Item {
        var id: ID
        var title: Int
        var value: String
    }

    data class SimpleItem(
            override var id: ID,
            override var title: Int,
            override var value: String) : Item

    /**
     * The id defaults to DRIVER, and driver defaults to null.
     */
    data class DriverItem(override var id: ID = ID.DRIVER,
                          override var title: Int,
                          override var value: String,
                          var ibid: String,
                          var driver: ApiDriver? = null) : Item

    enum class ID {
        GPS, DRIVER, VOLTAGE, DTC
    }

    var items: MutableLiveData<List<Item>> = MutableLiveData(listOf())


    /**
     * The completion callback is registered here, before start() can call fetchDriver. The use
     * case is added to disposables so that it is released together with this model.
     */
    init {
        fetchDriverUseCase.onFetchComplete = {
            refreshItems()
        }
        fetchDriverUseCase.disposeBy(disposables)
    }

    override fun update(equipment: EquipmentEntity) {
        this.equipment = equipment
        // Before start() this only records the newest equipment, and start() then builds from that
        // stored value.
        if (!isStarted) return
        val builded = builder.build(equipment)
        val newItems = fetchDriverUseCase.fetchDriver(builded)
        items.setIfDistinct(newItems)
    }

    private fun refreshItems() {
        // Assigning the same list again makes MutableLiveData notify observers even though the
        // contents did not change. setValue must run on the main thread.
        items.value = items.value
    }

    var isStarted = false
        /**
         * Only start() can set this flag, and it never goes back to false.
         */
        private set

    fun start() {
        if (!isStarted) {
            isStarted = true
            update(equipment)
        }
    }

}
