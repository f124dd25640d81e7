/*
 * Keys each state change request by its formatted creation date, so consecutive requests on one
 * date share a header.
 */
package com.elvilio.mobile.module.immobilizer.details

import com.elvilio.mobile.module.core.helper.HelperDate
import com.elvilio.mobile.module.data.api.ApiImmobilizerStateChangeRequest

class GroupByDateReducer : GroupedCollection.GroupReducer<ApiImmobilizerStateChangeRequest> {

    override fun groupBy(item: ApiImmobilizerStateChangeRequest): String {
        return HelperDate.dateFormat(item.created_at)
    }

}
