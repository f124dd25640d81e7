package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.property.ApiPropertyField
import io.reactivex.Single

/**
 * Repository for interacting with asset property fields.
 */
interface PropertyFieldsRepository {
    /**
     * Emits the property fields defined for equipment assets.
     */
    fun getEquipmentFields(): Single<List<ApiPropertyField>>
}
