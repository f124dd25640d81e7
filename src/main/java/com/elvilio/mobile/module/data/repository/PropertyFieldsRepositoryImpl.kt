package com.elvilio.mobile.module.data.repository

import com.elvilio.mobile.module.data.api.property.ApiPropertyField
import com.elvilio.mobile.module.data.server.ApiPropertyFieldsService
import io.reactivex.Single

/**
 * Implementation of the property fields repository,
 * which obtains property fields from the ApiPropertyFieldsService.
 */
class PropertyFieldsRepositoryImpl(
    val server: ApiPropertyFieldsService
): PropertyFieldsRepository {
    /**
     * Always requests the EQUIPMENT property type and emits only the fields list, dropping the
     * rest of the response.
     */
    override fun getEquipmentFields(): Single<List<ApiPropertyField>> {
        return server.getFields(ApiPropertyFieldsService.PropertyTypeName.EQUIPMENT)
            .map { it.fields }
    }
}
