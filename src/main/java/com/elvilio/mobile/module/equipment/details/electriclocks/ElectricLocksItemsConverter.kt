/*
 * Maps API lock records to card items, keeping the id, replacing a null name with an empty string
 * and asking the ACL for each item's request flag; the list overload keeps input order.
 */
package com.elvilio.mobile.module.equipment.details.electriclocks

import com.elvilio.mobile.locate.screens.equipment.model.ElectricLocksCardModel
import com.elvilio.mobile.module.data.api.electromechanicallocks.ApiElectromechanicalLock

class ElectricLocksItemsConverter(var acl: ElectricLocksAcl) {
    fun convert(item: ApiElectromechanicalLock): ElectricLocksCardModel.ItemModel {
        return ElectricLocksCardModel.ItemModel(
            item.id,
            item.name.orEmpty(),
            acl.canCreateRequest(item)
        )
    }

    fun convert(items: List<ApiElectromechanicalLock>): List<ElectricLocksCardModel.ItemModel> {
        return items.map { convert(it) }
    }
}
