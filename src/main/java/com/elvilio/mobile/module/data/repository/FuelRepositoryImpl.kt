/*
 * Answers fuel chart requests by sending the filter's equipment id and both dates, formatted for
 * the server by HelperDate, to the fuel sensors service.
 */
package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiEquipmentFuelSensorsChartResponse
import com.elvilio.mobile.module.data.repository.equipment.EquipmentRepository
import com.elvilio.mobile.module.data.server.ApiEquipmentFuelSensorsService

import io.reactivex.Single

class FuelRepositoryImpl(
    var server: ApiEquipmentFuelSensorsService,
    var equipmentRepository: EquipmentRepository) : FuelRepository {

    /**
     * Get data for fuel chart
     */
    override fun chart(filter: FuelRepository.ChartFilter): Single<ApiEquipmentFuelSensorsChartResponse> {
        // Nothing is cached or stored: each call makes a new server request, and any error reaches
        // the subscriber unchanged.
        return server.getChart(filter.equipmentId,
            HelperDate.dateFormatToServer(filter.startTime),
            HelperDate.dateFormatToServer(filter.endTime))
    }

}
