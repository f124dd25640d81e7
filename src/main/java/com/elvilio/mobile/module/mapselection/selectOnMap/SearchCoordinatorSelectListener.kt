/*
 * Callback that receives a chosen search result together with the coordinator it came from.
 */
package com.elvilio.mobile.module.mapselection.selectOnMap

import com.elvilio.mobile.module.mapselection.selectOnMap.search.model.SearchViewModelItem

interface SearchCoordinatorSelectListener {
    fun onSearchSelect(coordinator: SearchCoordinator, item: SearchViewModelItem)
}
