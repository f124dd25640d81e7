/*
 * Extends GroupedCollection so a new request can be prepended and a stored request can be replaced
 * in place by id, to keep the shown list current.
 */
package com.elvilio.mobile.module.immobilizer.details

import com.elvilio.mobile.module.data.api.ApiImmobilizerStateChangeRequest

class GroupedImmobilizerStateChangeRequestsCollection(
        reducer: GroupedCollection.GroupReducer<ApiImmobilizerStateChangeRequest>) : GroupedCollection<ApiImmobilizerStateChangeRequest>(reducer) {

    /**
     * Puts the request first among the items and reuses the top header when its key matches.
     * lastGroup is left unchanged here, so it still marks the tail header for later addItems
     * calls.
     */
    fun addItemToHead(request: ApiImmobilizerStateChangeRequest) {

        if (items.size == 0) {
            addItems(mutableListOf<ApiImmobilizerStateChangeRequest>().apply { add(request) })
        }
        else {
            val groupName = reducer.groupBy(request)

            // The first entry of a non-empty collection is always a group header
            val head = items[0]
            if ((head as GroupedCollection.GroupModel).name != groupName) {
                items.add(0, GroupModel(groupName))
            }

            items.add(1, ItemModel(request))
        }

    }

    /**
     * Walks every model and swaps in the request for each item with a matching id. Headers are
     * skipped, and group keys are not recomputed for the new data.
     */
    fun updateState(request: ApiImmobilizerStateChangeRequest) {
        items.forEach { model ->
            if (!model.isGroup()) {
                @Suppress("UNCHECKED_CAST")
                with(model as GroupedCollection<ApiImmobilizerStateChangeRequest>.ItemModel) {
                    if (request.id == data.id) {
                        data = request
                    }
                }
            }
        }
    }

}
